/*
 * Adds nothing to the base parameters, so map building and parcelling are inherited. The Parcel
 * constructor only restores the base part before CREATOR hands the object back.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class OSSConfigParams extends BaseParam {

    public OSSConfigParams() {
    }

    protected OSSConfigParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<OSSConfigParams> CREATOR = new Parcelable.Creator<OSSConfigParams>() {
        @Override
        public OSSConfigParams createFromParcel(Parcel source) {
            return new OSSConfigParams(source);
        }

        @Override
        public OSSConfigParams[] newArray(int size) {
            return new OSSConfigParams[size];
        }
    };
}
