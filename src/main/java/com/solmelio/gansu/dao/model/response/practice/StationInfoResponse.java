/*
 * Carries only BaseResponse state through a Parcel. writeToParcel is inherited unchanged, and the
 * protected constructor reads that state back through super(in) when CREATOR is called.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class StationInfoResponse extends BaseResponse {
    public StationInfoResponse() {
    }

    protected StationInfoResponse(Parcel in) {
        super(in);
    }

    public static final Creator<StationInfoResponse> CREATOR = new Creator<StationInfoResponse>() {
        @Override public StationInfoResponse createFromParcel(Parcel in) { return new StationInfoResponse(in); }
        @Override public StationInfoResponse[] newArray(int size) { return new StationInfoResponse[size]; }
    };
}
