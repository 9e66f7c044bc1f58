package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoardDomainResponse extends BaseResponse {
    public BoardDomainResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected BoardDomainResponse(Parcel in) {
        super(in);
    }

    public static final Creator<BoardDomainResponse> CREATOR = new Creator<BoardDomainResponse>() {
        @Override
        public BoardDomainResponse createFromParcel(Parcel source) {
            return new BoardDomainResponse(source);
        }

        @Override
        public BoardDomainResponse[] newArray(int size) {
            return new BoardDomainResponse[size];
        }
    };
}
