package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoradLeaderResponse extends BaseResponse {
    public BoradLeaderResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected BoradLeaderResponse(Parcel in) {
        super(in);
    }

    public static final Creator<BoradLeaderResponse> CREATOR = new Creator<BoradLeaderResponse>() {
        @Override
        public BoradLeaderResponse createFromParcel(Parcel source) {
            return new BoradLeaderResponse(source);
        }

        @Override
        public BoradLeaderResponse[] newArray(int size) {
            return new BoradLeaderResponse[size];
        }
    };
}
