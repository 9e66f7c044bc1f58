/*
 * Declares no fields, so every value it carries, in its request map and in its Parcel form, comes
 * from the base parameter class. The Creator below rebuilds it through the Parcel constructor.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RetrievePwdParams extends BaseParam {

    public RetrievePwdParams() {
    }

    protected RetrievePwdParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RetrievePwdParams> CREATOR = new Parcelable.Creator<RetrievePwdParams>() {
        @Override
        public RetrievePwdParams createFromParcel(Parcel source) {
            return new RetrievePwdParams(source);
        }

        @Override
        public RetrievePwdParams[] newArray(int size) {
            return new RetrievePwdParams[size];
        }
    };
}
