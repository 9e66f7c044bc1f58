/*
 * Subclasses BaseResponse without adding state. Reading from a parcel is delegated to the parent
 * constructor, and CREATOR lets unparceling produce this specific type and arrays of it.
 */
package com.solmelio.gansu.dao.model.response.live;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class LiveCommentListResult extends BaseResponse {
    public LiveCommentListResult() {
    }

    protected LiveCommentListResult(Parcel in) {
        super(in);
    }

    public static final Creator<LiveCommentListResult> CREATOR = new Creator<LiveCommentListResult>() {
        @Override public LiveCommentListResult createFromParcel(Parcel in) { return new LiveCommentListResult(in); }
        @Override public LiveCommentListResult[] newArray(int size) { return new LiveCommentListResult[size]; }
    };
}
