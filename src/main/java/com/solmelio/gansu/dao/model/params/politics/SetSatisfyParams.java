/*
 * Carries only BaseParam's state under its own type, with a parcel constructor and CREATOR so the
 * type survives parceling.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SetSatisfyParams extends BaseParam {

    public SetSatisfyParams() {
    }

    protected SetSatisfyParams(Parcel in) {
        super(in);
    }

    /**
     * Returns SetSatisfyParams instances and typed arrays of the requested size.
     */
    public static final Parcelable.Creator<SetSatisfyParams> CREATOR = new Parcelable.Creator<SetSatisfyParams>() {
        @Override
        public SetSatisfyParams createFromParcel(Parcel source) {
            return new SetSatisfyParams(source);
        }

        @Override
        public SetSatisfyParams[] newArray(int size) {
            return new SetSatisfyParams[size];
        }
    };
}
