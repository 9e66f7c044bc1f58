/*
 * Request parameter type that adds no fields to BaseParam, so its map and its parcel form both
 * come entirely from the base class.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class BoradEditParams extends BaseParam {

    public BoradEditParams() {
    }

    /**
     * Reads only the base fields, which matches the inherited writeToParcel because this type
     * writes nothing extra.
     */
    protected BoradEditParams(Parcel in) {
        super(in);
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances from a
     * Parcel, so it must keep that name.
     */
    public static final Parcelable.Creator<BoradEditParams> CREATOR = new Parcelable.Creator<BoradEditParams>() {
        @Override
        public BoradEditParams createFromParcel(Parcel source) {
            return new BoradEditParams(source);
        }

        @Override
        public BoradEditParams[] newArray(int size) {
            return new BoradEditParams[size];
        }
    };
}
