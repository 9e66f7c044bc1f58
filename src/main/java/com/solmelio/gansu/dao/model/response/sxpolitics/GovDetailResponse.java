package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class GovDetailResponse extends BaseResponse {
    public GovDetailResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected GovDetailResponse(Parcel in) {
        super(in);
    }

    public static final Creator<GovDetailResponse> CREATOR = new Creator<GovDetailResponse>() {
        @Override
        public GovDetailResponse createFromParcel(Parcel source) {
            return new GovDetailResponse(source);
        }

        @Override
        public GovDetailResponse[] newArray(int size) {
            return new GovDetailResponse[size];
        }
    };
}
