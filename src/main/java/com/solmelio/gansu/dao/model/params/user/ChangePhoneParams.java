/*
 * Parameter type for a phone change request that adds nothing to BaseParam; the map and parcel
 * content are inherited as they are.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ChangePhoneParams extends BaseParam {

    public ChangePhoneParams() {
    }

    /**
     * Reads only the base fields, matching the inherited writeToParcel because no subclass fields
     * exist.
     */
    protected ChangePhoneParams(Parcel in) {
        super(in);
    }

    /**
     * Android rebuilds instances through this CREATOR, found by name; newArray allocates an empty
     * array of the given size.
     */
    public static final Parcelable.Creator<ChangePhoneParams> CREATOR = new Parcelable.Creator<ChangePhoneParams>() {
        @Override
        public ChangePhoneParams createFromParcel(Parcel source) {
            return new ChangePhoneParams(source);
        }

        @Override
        public ChangePhoneParams[] newArray(int size) {
            return new ChangePhoneParams[size];
        }
    };
}
