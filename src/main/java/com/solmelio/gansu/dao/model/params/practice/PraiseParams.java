/*
 * Empty extension of BaseParam that exists as a distinct type and restores itself from a parcel.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class PraiseParams extends BaseParam {

    public PraiseParams() {
    }

    /**
     * All fields are read by BaseParam's constructor, in its write order.
     */
    protected PraiseParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PraiseParams> CREATOR = new Parcelable.Creator<PraiseParams>() {
        @Override
        public PraiseParams createFromParcel(Parcel source) {
            return new PraiseParams(source);
        }

        @Override
        public PraiseParams[] newArray(int size) {
            return new PraiseParams[size];
        }
    };
}
