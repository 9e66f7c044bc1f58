/*
 * Requests live programs for channels given as one string. getMap puts channelIds into the
 * inherited map unchanged, and the Parcel path carries it as one string after BaseParam's data.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsLiveProgramParams extends BaseParam {
    /**
     * Passed through exactly as set; this class does no splitting, joining or checking of the
     * value.
     */
    private String channelIds;

    public NewsLiveProgramParams() {
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("channelIds", channelIds);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel, since the Parcel constructor reads the base data
        // before channelIds.
        dest.writeString(this.channelIds);
    }

    protected NewsLiveProgramParams(Parcel in) {
        super(in);
        this.channelIds = in.readString();
    }

    public static final Parcelable.Creator<NewsLiveProgramParams> CREATOR = new Parcelable.Creator<NewsLiveProgramParams>() {
        @Override
        public NewsLiveProgramParams createFromParcel(Parcel source) {
            return new NewsLiveProgramParams(source);
        }

        @Override
        public NewsLiveProgramParams[] newArray(int size) {
            return new NewsLiveProgramParams[size];
        }
    };
}
