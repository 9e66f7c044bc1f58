/*
 * BaseParam subtype with no state of its own, parceled and restored through the inherited layout.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MySubsParams extends BaseParam {

    public MySubsParams() {
    }

    protected MySubsParams(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds the object as MySubsParams and allocates arrays of that type.
     */
    public static final Parcelable.Creator<MySubsParams> CREATOR = new Parcelable.Creator<MySubsParams>() {
        @Override
        public MySubsParams createFromParcel(Parcel source) {
            return new MySubsParams(source);
        }

        @Override
        public MySubsParams[] newArray(int size) {
            return new MySubsParams[size];
        }
    };
}
