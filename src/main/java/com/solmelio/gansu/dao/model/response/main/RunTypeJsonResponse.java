/*
 * Adds no fields to BaseResponse and does not override writeToParcel, so its parcel form is
 * exactly what BaseResponse writes; the Parcel constructor only hands the stream to super.
 */
package com.solmelio.gansu.dao.model.response.main;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class RunTypeJsonResponse extends BaseResponse {
    public RunTypeJsonResponse() {
    }

    protected RunTypeJsonResponse(Parcel in) {
        super(in);
    }

    public static final Creator<RunTypeJsonResponse> CREATOR = new Creator<RunTypeJsonResponse>() {
        @Override public RunTypeJsonResponse createFromParcel(Parcel in) { return new RunTypeJsonResponse(in); }
        @Override public RunTypeJsonResponse[] newArray(int size) { return new RunTypeJsonResponse[size]; }
    };
}
