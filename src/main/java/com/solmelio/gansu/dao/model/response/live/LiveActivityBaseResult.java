/*
 * Declares no fields beyond those of BaseResponse. The Parcel constructor defers to the parent to
 * read them, and CREATOR makes the platform recreate a LiveActivityBaseResult rather than a plain
 * BaseResponse.
 */
package com.solmelio.gansu.dao.model.response.live;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class LiveActivityBaseResult extends BaseResponse {
    public LiveActivityBaseResult() {
    }

    protected LiveActivityBaseResult(Parcel in) {
        super(in);
    }

    public static final Creator<LiveActivityBaseResult> CREATOR = new Creator<LiveActivityBaseResult>() {
        @Override public LiveActivityBaseResult createFromParcel(Parcel in) { return new LiveActivityBaseResult(in); }
        @Override public LiveActivityBaseResult[] newArray(int size) { return new LiveActivityBaseResult[size]; }
    };
}
