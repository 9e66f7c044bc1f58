/*
 * Empty BaseParam subtype; it contributes no map entries or parcel fields, only its own
 * constructor from a parcel and a CREATOR.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class EnrollParam extends BaseParam {

    public EnrollParam() {
    }

    /**
     * All parcel reading is done by BaseParam.
     */
    protected EnrollParam(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<EnrollParam> CREATOR = new Parcelable.Creator<EnrollParam>() {
        @Override
        public EnrollParam createFromParcel(Parcel source) {
            return new EnrollParam(source);
        }

        @Override
        public EnrollParam[] newArray(int size) {
            return new EnrollParam[size];
        }
    };
}
