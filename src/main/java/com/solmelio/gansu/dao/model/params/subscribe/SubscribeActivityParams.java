/*
 * Holds no values beyond the base parameters, so what it sends and parcels is decided by the base
 * class. The Parcel constructor passes straight to it, and CREATOR lets Android rebuild instances
 * and allocate typed arrays.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SubscribeActivityParams extends BaseParam {

    public SubscribeActivityParams() {
    }

    protected SubscribeActivityParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SubscribeActivityParams> CREATOR = new Parcelable.Creator<SubscribeActivityParams>() {
        @Override
        public SubscribeActivityParams createFromParcel(Parcel source) {
            return new SubscribeActivityParams(source);
        }

        @Override
        public SubscribeActivityParams[] newArray(int size) {
            return new SubscribeActivityParams[size];
        }
    };
}
