/*
 * Declares no fields and inherits writeToParcel unchanged, so parceling stores only the
 * BaseResponse part, and the Parcel constructor just passes the stream to super.
 */
package com.solmelio.gansu.dao.model.response.main;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class SplashADResult extends BaseResponse {
    public SplashADResult() {
    }

    protected SplashADResult(Parcel in) {
        super(in);
    }

    public static final Creator<SplashADResult> CREATOR = new Creator<SplashADResult>() {
        @Override public SplashADResult createFromParcel(Parcel in) { return new SplashADResult(in); }
        @Override public SplashADResult[] newArray(int size) { return new SplashADResult[size]; }
    };
}
