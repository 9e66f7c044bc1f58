package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class AnswerResponse extends BaseResponse {
    public AnswerResponse() {
    }

    protected AnswerResponse(Parcel in) {
        super(in);
    }

    public static final Creator<AnswerResponse> CREATOR = new Creator<AnswerResponse>() {
        @Override public AnswerResponse createFromParcel(Parcel in) { return new AnswerResponse(in); }
        @Override public AnswerResponse[] newArray(int size) { return new AnswerResponse[size]; }
    };
}
