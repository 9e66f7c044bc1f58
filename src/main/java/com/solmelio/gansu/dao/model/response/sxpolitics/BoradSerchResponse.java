package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoradSerchResponse extends BaseResponse {
    public BoradSerchResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected BoradSerchResponse(Parcel in) {
        super(in);
    }

    public static final Creator<BoradSerchResponse> CREATOR = new Creator<BoradSerchResponse>() {
        @Override
        public BoradSerchResponse createFromParcel(Parcel source) {
            return new BoradSerchResponse(source);
        }

        @Override
        public BoradSerchResponse[] newArray(int size) {
            return new BoradSerchResponse[size];
        }
    };
}
