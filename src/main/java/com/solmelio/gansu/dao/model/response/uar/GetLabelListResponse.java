package com.solmelio.gansu.dao.model.response.uar;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class GetLabelListResponse extends BaseResponse {
    public GetLabelListResponse() {
    }

    protected GetLabelListResponse(Parcel in) {
        super(in);
    }

    public static final Creator<GetLabelListResponse> CREATOR = new Creator<GetLabelListResponse>() {
        @Override public GetLabelListResponse createFromParcel(Parcel in) { return new GetLabelListResponse(in); }
        @Override public GetLabelListResponse[] newArray(int size) { return new GetLabelListResponse[size]; }
    };
}
