/*
 * An empty subclass of BaseParam. The map and Parcel form are inherited whole, and CREATOR with
 * the protected constructor restores an instance of this type from a Parcel.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class FristUpLoadInfoParams extends BaseParam {

    public FristUpLoadInfoParams() {
    }

    /**
     * Delegates the whole read to the base constructor.
     */
    protected FristUpLoadInfoParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<FristUpLoadInfoParams> CREATOR = new Parcelable.Creator<FristUpLoadInfoParams>() {
        @Override
        public FristUpLoadInfoParams createFromParcel(Parcel source) {
            return new FristUpLoadInfoParams(source);
        }

        @Override
        public FristUpLoadInfoParams[] newArray(int size) {
            return new FristUpLoadInfoParams[size];
        }
    };
}
