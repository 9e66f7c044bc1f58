/*
 * Parameter type with only BaseParam's state; map and parcel behaviour are inherited unchanged.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class StationParams extends BaseParam {

    public StationParams() {
    }

    protected StationParams(Parcel in) {
        super(in);
    }

    /**
     * Returns StationParams objects from a parcel and typed arrays of nulls.
     */
    public static final Parcelable.Creator<StationParams> CREATOR = new Parcelable.Creator<StationParams>() {
        @Override
        public StationParams createFromParcel(Parcel source) {
            return new StationParams(source);
        }

        @Override
        public StationParams[] newArray(int size) {
            return new StationParams[size];
        }
    };
}
