/*
 * Adds no state to BaseParam; getMap and writeToParcel are inherited unchanged, and the CREATOR
 * restores this type.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ActionParams extends BaseParam {

    public ActionParams() {
    }

    /**
     * Parcel layout is exactly BaseParam's, so the base constructor reads all of it.
     */
    protected ActionParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ActionParams> CREATOR = new Parcelable.Creator<ActionParams>() {
        @Override
        public ActionParams createFromParcel(Parcel source) {
            return new ActionParams(source);
        }

        @Override
        public ActionParams[] newArray(int size) {
            return new ActionParams[size];
        }
    };
}
