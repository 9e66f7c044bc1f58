/*
 * A BaseResponse subtype with no extra state. writeToParcel is inherited, the Parcel constructor
 * only chains to super(in), and CREATOR rebuilds instances of this exact class from a Parcel.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class ActionResultResponse extends BaseResponse {
    public ActionResultResponse() {
    }

    protected ActionResultResponse(Parcel in) {
        super(in);
    }

    public static final Creator<ActionResultResponse> CREATOR = new Creator<ActionResultResponse>() {
        @Override public ActionResultResponse createFromParcel(Parcel in) { return new ActionResultResponse(in); }
        @Override public ActionResultResponse[] newArray(int size) { return new ActionResultResponse[size]; }
    };
}
