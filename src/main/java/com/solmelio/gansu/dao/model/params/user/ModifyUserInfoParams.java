/*
 * Parameter type for a user info change request that adds no fields, so everything it sends and
 * parcels comes from BaseParam.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ModifyUserInfoParams extends BaseParam {

    public ModifyUserInfoParams() {
    }

    /**
     * Reads only the base fields, matching the inherited writeToParcel because this type adds
     * nothing.
     */
    protected ModifyUserInfoParams(Parcel in) {
        super(in);
    }

    /**
     * Android rebuilds instances through this CREATOR, found by its exact name; newArray allocates
     * an empty array of the given size.
     */
    public static final Parcelable.Creator<ModifyUserInfoParams> CREATOR = new Parcelable.Creator<ModifyUserInfoParams>() {
        @Override
        public ModifyUserInfoParams createFromParcel(Parcel source) {
            return new ModifyUserInfoParams(source);
        }

        @Override
        public ModifyUserInfoParams[] newArray(int size) {
            return new ModifyUserInfoParams[size];
        }
    };
}
