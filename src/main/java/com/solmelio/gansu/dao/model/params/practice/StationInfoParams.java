/*
 * Adds nothing to BaseParam; the class supplies its own parcel constructor and CREATOR so the type
 * is kept when parceled.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class StationInfoParams extends BaseParam {

    public StationInfoParams() {
    }

    /**
     * BaseParam reads the whole parcel, matching the inherited write.
     */
    protected StationInfoParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<StationInfoParams> CREATOR = new Parcelable.Creator<StationInfoParams>() {
        @Override
        public StationInfoParams createFromParcel(Parcel source) {
            return new StationInfoParams(source);
        }

        @Override
        public StationInfoParams[] newArray(int size) {
            return new StationInfoParams[size];
        }
    };
}
