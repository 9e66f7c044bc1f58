/*
 * Empty BaseParam subtype whose map entries and parcel layout are inherited; it adds a constructor
 * and CREATOR to restore itself as this type.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SubsDetailsParams extends BaseParam {

    public SubsDetailsParams() {
    }

    /**
     * Reads exactly what BaseParam's writeToParcel wrote.
     */
    protected SubsDetailsParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SubsDetailsParams> CREATOR = new Parcelable.Creator<SubsDetailsParams>() {
        @Override
        public SubsDetailsParams createFromParcel(Parcel source) {
            return new SubsDetailsParams(source);
        }

        @Override
        public SubsDetailsParams[] newArray(int size) {
            return new SubsDetailsParams[size];
        }
    };
}
