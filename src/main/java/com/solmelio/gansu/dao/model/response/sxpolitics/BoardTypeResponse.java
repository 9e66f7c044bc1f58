package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoardTypeResponse extends BaseResponse {
    public BoardTypeResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected BoardTypeResponse(Parcel in) {
        super(in);
    }

    public static final Creator<BoardTypeResponse> CREATOR = new Creator<BoardTypeResponse>() {
        @Override
        public BoardTypeResponse createFromParcel(Parcel source) {
            return new BoardTypeResponse(source);
        }

        @Override
        public BoardTypeResponse[] newArray(int size) {
            return new BoardTypeResponse[size];
        }
    };
}
