/*
 * A field-less BaseResponse subclass. Its Parcel constructor calls the parent's to restore
 * inherited state, and CREATOR ties unparceling to LivePraiseCountResult so the runtime type is
 * kept.
 */
package com.solmelio.gansu.dao.model.response.live;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class LivePraiseCountResult extends BaseResponse {
    public LivePraiseCountResult() {
    }

    protected LivePraiseCountResult(Parcel in) {
        super(in);
    }

    public static final Creator<LivePraiseCountResult> CREATOR = new Creator<LivePraiseCountResult>() {
        @Override public LivePraiseCountResult createFromParcel(Parcel in) { return new LivePraiseCountResult(in); }
        @Override public LivePraiseCountResult[] newArray(int size) { return new LivePraiseCountResult[size]; }
    };
}
