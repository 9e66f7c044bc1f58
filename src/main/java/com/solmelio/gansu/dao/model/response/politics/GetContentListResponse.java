package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class GetContentListResponse extends BaseResponse {
    public GetContentListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected GetContentListResponse(Parcel in) {
        super(in);
    }

    public static final Creator<GetContentListResponse> CREATOR = new Creator<GetContentListResponse>() {
        @Override
        public GetContentListResponse createFromParcel(Parcel source) {
            return new GetContentListResponse(source);
        }

        @Override
        public GetContentListResponse[] newArray(int size) {
            return new GetContentListResponse[size];
        }
    };
}
