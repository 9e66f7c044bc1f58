/*
 * Parameter holder identical in content to BaseParam, given its own type and a CREATOR so a parcel
 * round trip preserves that type.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ActionShowParams extends BaseParam {

    public ActionShowParams() {
    }

    /**
     * Reads only what the inherited writeToParcel wrote.
     */
    protected ActionShowParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ActionShowParams> CREATOR = new Parcelable.Creator<ActionShowParams>() {
        @Override
        public ActionShowParams createFromParcel(Parcel source) {
            return new ActionShowParams(source);
        }

        @Override
        public ActionShowParams[] newArray(int size) {
            return new ActionShowParams[size];
        }
    };
}
