/*
 * Holds no list field of its own and parcels exactly the BaseResponse fields. CREATOR restores
 * those fields into a StationListResponse.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class StationListResponse extends BaseResponse {
    public StationListResponse() {
    }

    protected StationListResponse(Parcel in) {
        super(in);
    }

    public static final Creator<StationListResponse> CREATOR = new Creator<StationListResponse>() {
        @Override public StationListResponse createFromParcel(Parcel in) { return new StationListResponse(in); }
        @Override public StationListResponse[] newArray(int size) { return new StationListResponse[size]; }
    };
}
