/*
 * Adds no fields, so its request parameters and parcelled data are exactly those of BaseParam. The
 * CREATOR exists so unmarshalling yields this concrete class, not the base.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class FirstInstallationParams extends BaseParam {

    public FirstInstallationParams() {
    }

    /**
     * No extra reads are needed because nothing beyond the base is written.
     */
    protected FirstInstallationParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<FirstInstallationParams> CREATOR = new Parcelable.Creator<FirstInstallationParams>() {
        @Override
        public FirstInstallationParams createFromParcel(Parcel source) {
            return new FirstInstallationParams(source);
        }

        @Override
        public FirstInstallationParams[] newArray(int size) {
            return new FirstInstallationParams[size];
        }
    };
}
