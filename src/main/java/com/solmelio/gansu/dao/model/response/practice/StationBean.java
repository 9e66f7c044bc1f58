/*
 * Adds no fields to BaseResponse, so its Parcel representation is the base class's alone. CREATOR
 * builds StationBean objects and arrays of them from a Parcel.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class StationBean extends BaseResponse {
    public StationBean() {
    }

    protected StationBean(Parcel in) {
        super(in);
    }

    public static final Creator<StationBean> CREATOR = new Creator<StationBean>() {
        @Override public StationBean createFromParcel(Parcel in) { return new StationBean(in); }
        @Override public StationBean[] newArray(int size) { return new StationBean[size]; }
    };
}
