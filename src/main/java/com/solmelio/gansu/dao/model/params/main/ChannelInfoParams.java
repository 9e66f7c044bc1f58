/*
 * Carries only what BaseParam holds. getMap and writeToParcel are inherited, and CREATOR rebuilds
 * the object from a Parcel as this class.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ChannelInfoParams extends BaseParam {

    public ChannelInfoParams() {
    }

    /**
     * Reads only the base fields that the inherited writer emitted.
     */
    protected ChannelInfoParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ChannelInfoParams> CREATOR = new Parcelable.Creator<ChannelInfoParams>() {
        @Override
        public ChannelInfoParams createFromParcel(Parcel source) {
            return new ChannelInfoParams(source);
        }

        @Override
        public ChannelInfoParams[] newArray(int size) {
            return new ChannelInfoParams[size];
        }
    };
}
