/*
 * Adds nothing to the base response, so the inherited writeToParcel and the super(in) constructor
 * handle all parcelling.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoradListResponse extends BaseResponse {
    public BoradListResponse() {
    }

    protected BoradListResponse(Parcel in) {
        super(in);
    }

    /**
     * CREATOR maps a Parcel back to this concrete type.
     */
    public static final Creator<BoradListResponse> CREATOR = new Creator<BoradListResponse>() {
        @Override public BoradListResponse createFromParcel(Parcel in) { return new BoradListResponse(in); }
        @Override public BoradListResponse[] newArray(int size) { return new BoradListResponse[size]; }
    };
}
