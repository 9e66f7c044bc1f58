package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class GetCodeListResponse extends BaseResponse {
    public GetCodeListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected GetCodeListResponse(Parcel in) {
        super(in);
    }

    public static final Creator<GetCodeListResponse> CREATOR = new Creator<GetCodeListResponse>() {
        @Override
        public GetCodeListResponse createFromParcel(Parcel source) {
            return new GetCodeListResponse(source);
        }

        @Override
        public GetCodeListResponse[] newArray(int size) {
            return new GetCodeListResponse[size];
        }
    };
}
