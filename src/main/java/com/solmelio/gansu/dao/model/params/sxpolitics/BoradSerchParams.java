/*
 * Empty BaseParam subclass that gives this request its own type; all of its state, map entries and
 * parcel handling are inherited.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class BoradSerchParams extends BaseParam {

    public BoradSerchParams() {
    }

    /**
     * Reads back exactly what the inherited writeToParcel wrote, because no subclass fields exist
     * to restore.
     */
    protected BoradSerchParams(Parcel in) {
        super(in);
    }

    /**
     * Must stay public static and named CREATOR, since Android looks it up by name when it
     * unmarshals a parcel.
     */
    public static final Parcelable.Creator<BoradSerchParams> CREATOR = new Parcelable.Creator<BoradSerchParams>() {
        @Override
        public BoradSerchParams createFromParcel(Parcel source) {
            return new BoradSerchParams(source);
        }

        @Override
        public BoradSerchParams[] newArray(int size) {
            return new BoradSerchParams[size];
        }
    };
}
