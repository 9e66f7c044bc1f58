/*
 * Adds no fields to BaseResponse, and only gives it its own type plus a Parcel path.
 */
package com.solmelio.module_statistic.bean.response;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class GetHotSearchListResponse extends BaseResponse {
    public GetHotSearchListResponse() {
    }

    protected GetHotSearchListResponse(Parcel in) {
        super(in);
    }

    /**
     * The CREATOR builds this subclass from a Parcel, while the Parcel constructor leaves all
     * reading to BaseResponse.
     */
    public static final Creator<GetHotSearchListResponse> CREATOR = new Creator<GetHotSearchListResponse>() {
        @Override public GetHotSearchListResponse createFromParcel(Parcel in) { return new GetHotSearchListResponse(in); }
        @Override public GetHotSearchListResponse[] newArray(int size) { return new GetHotSearchListResponse[size]; }
    };
}
