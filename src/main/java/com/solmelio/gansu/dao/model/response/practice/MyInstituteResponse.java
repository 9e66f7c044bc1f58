/*
 * Parcels nothing beyond BaseResponse: writeToParcel is inherited and the Parcel constructor just
 * calls super(in). CREATOR lets Android rebuild this concrete type and arrays of it.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class MyInstituteResponse extends BaseResponse {
    public MyInstituteResponse() {
    }

    protected MyInstituteResponse(Parcel in) {
        super(in);
    }

    public static final Creator<MyInstituteResponse> CREATOR = new Creator<MyInstituteResponse>() {
        @Override public MyInstituteResponse createFromParcel(Parcel in) { return new MyInstituteResponse(in); }
        @Override public MyInstituteResponse[] newArray(int size) { return new MyInstituteResponse[size]; }
    };
}
