/*
 * Adds no state to BaseParam. The map and Parcel contents are the base ones, and CREATOR restores
 * instances of this class from a Parcel.
 */
package com.solmelio.gansu.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ReportParams extends BaseParam {

    public ReportParams() {
    }

    /**
     * Reads only base fields, since writeToParcel is inherited.
     */
    protected ReportParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ReportParams> CREATOR = new Parcelable.Creator<ReportParams>() {
        @Override
        public ReportParams createFromParcel(Parcel source) {
            return new ReportParams(source);
        }

        @Override
        public ReportParams[] newArray(int size) {
            return new ReportParams[size];
        }
    };
}
