/*
 * Holds only what BaseParam holds, under a separate type whose CREATOR rebuilds it from a parcel.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MyPermissionParams extends BaseParam {

    public MyPermissionParams() {
    }

    protected MyPermissionParams(Parcel in) {
        super(in);
    }

    /**
     * Gives the framework a way to create MyPermissionParams objects and arrays without
     * reflection.
     */
    public static final Parcelable.Creator<MyPermissionParams> CREATOR = new Parcelable.Creator<MyPermissionParams>() {
        @Override
        public MyPermissionParams createFromParcel(Parcel source) {
            return new MyPermissionParams(source);
        }

        @Override
        public MyPermissionParams[] newArray(int size) {
            return new MyPermissionParams[size];
        }
    };
}
