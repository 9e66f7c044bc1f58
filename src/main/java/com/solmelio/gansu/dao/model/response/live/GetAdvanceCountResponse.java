/*
 * A BaseResponse subtype with no state of its own. Parceling relies entirely on the parent's
 * constructor and writeToParcel, and CREATOR makes unparceling yield a GetAdvanceCountResponse
 * rather than the parent type.
 */
package com.solmelio.gansu.dao.model.response.live;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class GetAdvanceCountResponse extends BaseResponse {
    public GetAdvanceCountResponse() {
    }

    protected GetAdvanceCountResponse(Parcel in) {
        super(in);
    }

    public static final Creator<GetAdvanceCountResponse> CREATOR = new Creator<GetAdvanceCountResponse>() {
        @Override public GetAdvanceCountResponse createFromParcel(Parcel in) { return new GetAdvanceCountResponse(in); }
        @Override public GetAdvanceCountResponse[] newArray(int size) { return new GetAdvanceCountResponse[size]; }
    };
}
