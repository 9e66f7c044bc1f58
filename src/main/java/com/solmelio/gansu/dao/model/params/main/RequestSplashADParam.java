/*
 * Adds no fields to BaseParam. The request map and parcelled data are the base ones, and CREATOR
 * rebuilds an instance of this class through the protected constructor.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RequestSplashADParam extends BaseParam {

    public RequestSplashADParam() {
    }

    /**
     * Base data is all there is, so the base constructor does the full read.
     */
    protected RequestSplashADParam(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RequestSplashADParam> CREATOR = new Parcelable.Creator<RequestSplashADParam>() {
        @Override
        public RequestSplashADParam createFromParcel(Parcel source) {
            return new RequestSplashADParam(source);
        }

        @Override
        public RequestSplashADParam[] newArray(int size) {
            return new RequestSplashADParam[size];
        }
    };
}
