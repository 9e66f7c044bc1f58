/*
 * Holds a channel id and a date for one request. getMap adds them as string pairs to the map
 * inherited from BaseParam, and the object can be passed across Android Parcels. The fields that
 * writeToParcel writes are read back, in the same order, by the Parcel constructor that CREATOR
 * calls.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class EPGParams extends BaseParam {
    private String channelId;
    /** The guide day, "yyyy-MM-dd". */
    private String date;

    public EPGParams() {
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // HashMap accepts null values, so an unset channelId or date is stored as a null entry
        // rather than skipped.
        map.put("channelId", channelId);
        map.put("date", date);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.date);
    }

    protected EPGParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.date = in.readString();
    }

    public static final Parcelable.Creator<EPGParams> CREATOR = new Parcelable.Creator<EPGParams>() {
        @Override
        public EPGParams createFromParcel(Parcel source) {
            return new EPGParams(source);
        }

        @Override
        public EPGParams[] newArray(int size) {
            return new EPGParams[size];
        }
    };
}
