/*
 * Carries only inherited BaseResponse state. CREATOR is what lets a Parcel hand back this
 * subclass, since the static CREATOR is looked up on the concrete class being read.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class MySubsDateResponse extends BaseResponse {
    public MySubsDateResponse() {
    }

    protected MySubsDateResponse(Parcel in) {
        super(in);
    }

    public static final Creator<MySubsDateResponse> CREATOR = new Creator<MySubsDateResponse>() {
        @Override public MySubsDateResponse createFromParcel(Parcel in) { return new MySubsDateResponse(in); }
        @Override public MySubsDateResponse[] newArray(int size) { return new MySubsDateResponse[size]; }
    };
}
