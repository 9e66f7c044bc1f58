package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoradStatisticsResponse extends BaseResponse {
    public BoradStatisticsResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected BoradStatisticsResponse(Parcel in) {
        super(in);
    }

    public static final Creator<BoradStatisticsResponse> CREATOR = new Creator<BoradStatisticsResponse>() {
        @Override
        public BoradStatisticsResponse createFromParcel(Parcel source) {
            return new BoradStatisticsResponse(source);
        }

        @Override
        public BoradStatisticsResponse[] newArray(int size) {
            return new BoradStatisticsResponse[size];
        }
    };
}
