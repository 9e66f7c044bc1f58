/*
 * Holds no state of its own. Its map and Parcel contents are those of BaseParam, and CREATOR
 * recreates it as this class.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class OpenAppParams extends BaseParam {

    public OpenAppParams() {
    }

    /**
     * Only the base fields are read, matching the inherited writer.
     */
    protected OpenAppParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<OpenAppParams> CREATOR = new Parcelable.Creator<OpenAppParams>() {
        @Override
        public OpenAppParams createFromParcel(Parcel source) {
            return new OpenAppParams(source);
        }

        @Override
        public OpenAppParams[] newArray(int size) {
            return new OpenAppParams[size];
        }
    };
}
