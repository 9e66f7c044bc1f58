/*
 * Adds nothing to BaseParam. Instances carry only the base parameters, and CREATOR restores them
 * from a Parcel as this concrete class through the protected constructor.
 */
package com.solmelio.gansu.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class DoAdvanceParams extends BaseParam {

    public DoAdvanceParams() {
    }

    /**
     * Leaves all reading to the base constructor.
     */
    protected DoAdvanceParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<DoAdvanceParams> CREATOR = new Parcelable.Creator<DoAdvanceParams>() {
        @Override
        public DoAdvanceParams createFromParcel(Parcel source) {
            return new DoAdvanceParams(source);
        }

        @Override
        public DoAdvanceParams[] newArray(int size) {
            return new DoAdvanceParams[size];
        }
    };
}
