/*
 * Defines no fields, so its request map and Parcel form are inherited whole from BaseParam.
 * CREATOR recreates it as this type through the protected constructor.
 */
package com.solmelio.gansu.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class LiveReportParams extends BaseParam {

    public LiveReportParams() {
    }

    /**
     * The base constructor reads everything the inherited writer wrote.
     */
    protected LiveReportParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<LiveReportParams> CREATOR = new Parcelable.Creator<LiveReportParams>() {
        @Override
        public LiveReportParams createFromParcel(Parcel source) {
            return new LiveReportParams(source);
        }

        @Override
        public LiveReportParams[] newArray(int size) {
            return new LiveReportParams[size];
        }
    };
}
