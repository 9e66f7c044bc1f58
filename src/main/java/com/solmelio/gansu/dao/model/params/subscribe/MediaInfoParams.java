/*
 * Declares no fields of its own, so everything parcelled or mapped comes from the base class. The
 * protected Parcel constructor and CREATOR exist so Android can rebuild an instance from a Parcel.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MediaInfoParams extends BaseParam {

    public MediaInfoParams() {
    }

    protected MediaInfoParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MediaInfoParams> CREATOR = new Parcelable.Creator<MediaInfoParams>() {
        @Override
        public MediaInfoParams createFromParcel(Parcel source) {
            return new MediaInfoParams(source);
        }

        @Override
        public MediaInfoParams[] newArray(int size) {
            return new MediaInfoParams[size];
        }
    };
}
