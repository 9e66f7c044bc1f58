/*
 * Adds no fields to BaseParam, so the map, the parcel contents and describeContents all come from
 * the base class. This type supplies only its own constructors and CREATOR, so it can be rebuilt
 * from a Parcel as a CommonParams.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CommonParams extends BaseParam {

    public CommonParams() {
    }

    protected CommonParams(Parcel in) {
        super(in);
    }

    /**
     * Lets Android recreate the object with its own runtime type rather than as a plain BaseParam.
     */
    public static final Parcelable.Creator<CommonParams> CREATOR = new Parcelable.Creator<CommonParams>() {
        @Override
        public CommonParams createFromParcel(Parcel source) {
            return new CommonParams(source);
        }

        @Override
        public CommonParams[] newArray(int size) {
            return new CommonParams[size];
        }
    };
}
