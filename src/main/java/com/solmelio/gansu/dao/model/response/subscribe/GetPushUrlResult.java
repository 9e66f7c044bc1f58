/*
 * Declares a BaseResponse subtype with no fields of its own, so its Parcel form is only the base
 * part: the inherited writeToParcel writes it and the Parcel constructor just hands the Parcel to
 * super.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class GetPushUrlResult extends BaseResponse {
    public GetPushUrlResult() {
    }

    protected GetPushUrlResult(Parcel in) {
        super(in);
    }

    public static final Creator<GetPushUrlResult> CREATOR = new Creator<GetPushUrlResult>() {
        @Override public GetPushUrlResult createFromParcel(Parcel in) { return new GetPushUrlResult(in); }
        @Override public GetPushUrlResult[] newArray(int size) { return new GetPushUrlResult[size]; }
    };
}
