/*
 * Adds no fields to BaseResponse, so the parcel holds only what BaseResponse writes. CREATOR
 * rebuilds this type so that callers get it back rather than the base class.
 */
package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class GetQaDetailResponse extends BaseResponse {
    public GetQaDetailResponse() {
    }

    protected GetQaDetailResponse(Parcel in) {
        super(in);
    }

    public static final Creator<GetQaDetailResponse> CREATOR = new Creator<GetQaDetailResponse>() {
        @Override public GetQaDetailResponse createFromParcel(Parcel in) { return new GetQaDetailResponse(in); }
        @Override public GetQaDetailResponse[] newArray(int size) { return new GetQaDetailResponse[size]; }
    };
}
