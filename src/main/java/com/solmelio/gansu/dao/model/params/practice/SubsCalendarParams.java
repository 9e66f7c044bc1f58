/*
 * Holds nothing beyond BaseParam, so what it sends and parcels is whatever the base class
 * provides; only its restoring constructor and CREATOR are specific.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SubsCalendarParams extends BaseParam {

    public SubsCalendarParams() {
    }

    /**
     * Delegates reading entirely to BaseParam.
     */
    protected SubsCalendarParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SubsCalendarParams> CREATOR = new Parcelable.Creator<SubsCalendarParams>() {
        @Override
        public SubsCalendarParams createFromParcel(Parcel source) {
            return new SubsCalendarParams(source);
        }

        @Override
        public SubsCalendarParams[] newArray(int size) {
            return new SubsCalendarParams[size];
        }
    };
}
