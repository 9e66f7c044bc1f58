package com.solmelio.gansu.dao.model.response.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class InputFileResponse extends BaseResponse {
    public InputFileResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected InputFileResponse(Parcel in) {
        super(in);
    }

    public static final Creator<InputFileResponse> CREATOR = new Creator<InputFileResponse>() {
        @Override
        public InputFileResponse createFromParcel(Parcel source) {
            return new InputFileResponse(source);
        }

        @Override
        public InputFileResponse[] newArray(int size) {
            return new InputFileResponse[size];
        }
    };
}
