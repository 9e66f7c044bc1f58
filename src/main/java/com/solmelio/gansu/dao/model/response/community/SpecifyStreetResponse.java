package com.solmelio.gansu.dao.model.response.community;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class SpecifyStreetResponse extends BaseResponse {
    public SpecifyStreetResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected SpecifyStreetResponse(Parcel in) {
        super(in);
    }

    public static final Creator<SpecifyStreetResponse> CREATOR = new Creator<SpecifyStreetResponse>() {
        @Override
        public SpecifyStreetResponse createFromParcel(Parcel source) {
            return new SpecifyStreetResponse(source);
        }

        @Override
        public SpecifyStreetResponse[] newArray(int size) {
            return new SpecifyStreetResponse[size];
        }
    };
}
