/*
 * Carries only BaseParam's state; getMap and writeToParcel are inherited, and this class adds the
 * constructor and CREATOR needed to restore its own type.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class PracticeDetailsParams extends BaseParam {

    public PracticeDetailsParams() {
    }

    /**
     * Must stay a plain delegation while this class writes nothing extra.
     */
    protected PracticeDetailsParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PracticeDetailsParams> CREATOR = new Parcelable.Creator<PracticeDetailsParams>() {
        @Override
        public PracticeDetailsParams createFromParcel(Parcel source) {
            return new PracticeDetailsParams(source);
        }

        @Override
        public PracticeDetailsParams[] newArray(int size) {
            return new PracticeDetailsParams[size];
        }
    };
}
