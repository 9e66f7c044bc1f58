/*
 * Holds no fields of its own, so writeToParcel is inherited and the Parcel constructor simply
 * delegates to super(in).
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoradStatisticsResponse extends BaseResponse {
    public BoradStatisticsResponse() {
    }

    protected BoradStatisticsResponse(Parcel in) {
        super(in);
    }

    /**
     * CREATOR lets Android rebuild this concrete type from a Parcel.
     */
    public static final Creator<BoradStatisticsResponse> CREATOR = new Creator<BoradStatisticsResponse>() {
        @Override public BoradStatisticsResponse createFromParcel(Parcel in) { return new BoradStatisticsResponse(in); }
        @Override public BoradStatisticsResponse[] newArray(int size) { return new BoradStatisticsResponse[size]; }
    };
}
