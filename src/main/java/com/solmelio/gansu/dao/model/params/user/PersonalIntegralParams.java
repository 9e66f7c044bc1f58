/*
 * Parameter type for a personal integral request that declares no fields, so BaseParam supplies
 * all of its map and parcel data.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class PersonalIntegralParams extends BaseParam {

    public PersonalIntegralParams() {
    }

    /**
     * Forwards to the base reader; since this class writes nothing extra, nothing extra needs
     * reading.
     */
    protected PersonalIntegralParams(Parcel in) {
        super(in);
    }

    /**
     * Android locates this public static CREATOR by name to restore parcelled instances, so it
     * must keep both the name and the modifiers.
     */
    public static final Parcelable.Creator<PersonalIntegralParams> CREATOR = new Parcelable.Creator<PersonalIntegralParams>() {
        @Override
        public PersonalIntegralParams createFromParcel(Parcel source) {
            return new PersonalIntegralParams(source);
        }

        @Override
        public PersonalIntegralParams[] newArray(int size) {
            return new PersonalIntegralParams[size];
        }
    };
}
