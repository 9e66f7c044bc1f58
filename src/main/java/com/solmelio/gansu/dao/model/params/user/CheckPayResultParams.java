/*
 * Empty BaseParam subclass used as the request type for checking a payment result; all of its data
 * and parcelling are inherited.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CheckPayResultParams extends BaseParam {

    public CheckPayResultParams() {
    }

    /**
     * Forwards to the base reader; this type writes nothing beyond the base fields, so it reads
     * nothing more.
     */
    protected CheckPayResultParams(Parcel in) {
        super(in);
    }

    /**
     * Must stay public static and named CREATOR, since Android locates it by name to restore
     * parcelled instances.
     */
    public static final Parcelable.Creator<CheckPayResultParams> CREATOR = new Parcelable.Creator<CheckPayResultParams>() {
        @Override
        public CheckPayResultParams createFromParcel(Parcel source) {
            return new CheckPayResultParams(source);
        }

        @Override
        public CheckPayResultParams[] newArray(int size) {
            return new CheckPayResultParams[size];
        }
    };
}
