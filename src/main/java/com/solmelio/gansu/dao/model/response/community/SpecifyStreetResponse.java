/*
 * A response subtype that declares no data of its own. Parcelling goes entirely through the base
 * response, and the Creator below reconstructs instances from a Parcel.
 */
package com.solmelio.gansu.dao.model.response.community;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class SpecifyStreetResponse extends BaseResponse {
    public SpecifyStreetResponse() {
    }

    protected SpecifyStreetResponse(Parcel in) {
        super(in);
    }

    public static final Creator<SpecifyStreetResponse> CREATOR = new Creator<SpecifyStreetResponse>() {
        @Override public SpecifyStreetResponse createFromParcel(Parcel in) { return new SpecifyStreetResponse(in); }
        @Override public SpecifyStreetResponse[] newArray(int size) { return new SpecifyStreetResponse[size]; }
    };
}
