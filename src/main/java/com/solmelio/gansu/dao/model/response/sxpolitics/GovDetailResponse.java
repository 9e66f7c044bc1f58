/*
 * Contributes nothing beyond the base response, so parcelling relies on the inherited
 * writeToParcel and the super(in) constructor.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class GovDetailResponse extends BaseResponse {
    public GovDetailResponse() {
    }

    protected GovDetailResponse(Parcel in) {
        super(in);
    }

    /**
     * CREATOR maps a Parcel back to this concrete type.
     */
    public static final Creator<GovDetailResponse> CREATOR = new Creator<GovDetailResponse>() {
        @Override public GovDetailResponse createFromParcel(Parcel in) { return new GovDetailResponse(in); }
        @Override public GovDetailResponse[] newArray(int size) { return new GovDetailResponse[size]; }
    };
}
