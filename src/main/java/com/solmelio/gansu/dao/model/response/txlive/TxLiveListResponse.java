package com.solmelio.gansu.dao.model.response.txlive;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class TxLiveListResponse extends BaseResponse {
    public TxLiveListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TxLiveListResponse(Parcel in) {
        super(in);
    }

    public static final Creator<TxLiveListResponse> CREATOR = new Creator<TxLiveListResponse>() {
        @Override
        public TxLiveListResponse createFromParcel(Parcel source) {
            return new TxLiveListResponse(source);
        }

        @Override
        public TxLiveListResponse[] newArray(int size) {
            return new TxLiveListResponse[size];
        }
    };
}
