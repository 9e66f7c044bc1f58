/*
 * Field-less request parameters that rely entirely on BaseParam for the map and the Parcel data,
 * adding only a Parcel constructor and a CREATOR so this subclass is rebuilt when unparceled.
 */
package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetALFileInfoParams extends BaseParam {

    public GetALFileInfoParams() {
    }

    /**
     * Nothing follows BaseParam's data in the parcel, so super(in) reads all of it.
     */
    protected GetALFileInfoParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GetALFileInfoParams> CREATOR = new Parcelable.Creator<GetALFileInfoParams>() {
        @Override
        public GetALFileInfoParams createFromParcel(Parcel source) {
            return new GetALFileInfoParams(source);
        }

        @Override
        public GetALFileInfoParams[] newArray(int size) {
            return new GetALFileInfoParams[size];
        }
    };
}
