package com.solmelio.gansu.dao.model.response.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class CreatPaipaiResponse extends BaseResponse {
    public CreatPaipaiResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected CreatPaipaiResponse(Parcel in) {
        super(in);
    }

    public static final Creator<CreatPaipaiResponse> CREATOR = new Creator<CreatPaipaiResponse>() {
        @Override
        public CreatPaipaiResponse createFromParcel(Parcel source) {
            return new CreatPaipaiResponse(source);
        }

        @Override
        public CreatPaipaiResponse[] newArray(int size) {
            return new CreatPaipaiResponse[size];
        }
    };
}
