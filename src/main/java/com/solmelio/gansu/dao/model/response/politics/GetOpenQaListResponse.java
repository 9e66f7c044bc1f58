package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class GetOpenQaListResponse extends BaseResponse {
    public GetOpenQaListResponse() {
    }

    protected GetOpenQaListResponse(Parcel in) {
        super(in);
    }

    public static final Creator<GetOpenQaListResponse> CREATOR = new Creator<GetOpenQaListResponse>() {
        @Override public GetOpenQaListResponse createFromParcel(Parcel in) { return new GetOpenQaListResponse(in); }
        @Override public GetOpenQaListResponse[] newArray(int size) { return new GetOpenQaListResponse[size]; }
    };
}
