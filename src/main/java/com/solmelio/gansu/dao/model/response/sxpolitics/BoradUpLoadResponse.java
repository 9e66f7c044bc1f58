/*
 * Adds no fields to the base response, so the base class writes and reads all parcelled data
 * through the inherited writeToParcel and super(in).
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoradUpLoadResponse extends BaseResponse {
    public BoradUpLoadResponse() {
    }

    protected BoradUpLoadResponse(Parcel in) {
        super(in);
    }

    /**
     * CREATOR returns instances of this concrete subclass.
     */
    public static final Creator<BoradUpLoadResponse> CREATOR = new Creator<BoradUpLoadResponse>() {
        @Override public BoradUpLoadResponse createFromParcel(Parcel in) { return new BoradUpLoadResponse(in); }
        @Override public BoradUpLoadResponse[] newArray(int size) { return new BoradUpLoadResponse[size]; }
    };
}
