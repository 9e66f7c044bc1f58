/*
 * Adds no fields to BaseParam; its map and parcel data are those of the base, and it supplies only
 * a typed parcel constructor and CREATOR.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MySubsHistoryParams extends BaseParam {

    public MySubsHistoryParams() {
    }

    /**
     * Passes the parcel straight to BaseParam, which reads every value.
     */
    protected MySubsHistoryParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MySubsHistoryParams> CREATOR = new Parcelable.Creator<MySubsHistoryParams>() {
        @Override
        public MySubsHistoryParams createFromParcel(Parcel source) {
            return new MySubsHistoryParams(source);
        }

        @Override
        public MySubsHistoryParams[] newArray(int size) {
            return new MySubsHistoryParams[size];
        }
    };
}
