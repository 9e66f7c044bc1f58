/*
 * Holds the request values for a channel's style cards. getMap sends only channelId, channelCode
 * and siteCode; the JSON path, version and pull-refresh flag stay on the object and move only
 * through the Parcel. Callers set the fields, then build the map or parcel the object. CREATOR
 * rebuilds it through the protected constructor, which reads BaseParam's data and then the six
 * fields in the order writeToParcel wrote them.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsStyleCardParams extends BaseParam {
    private String channelId;
    private String channelCode;
    private String siteCode;
    /**
     * Not part of getMap; it is kept only on the object and in the Parcel.
     */
    private String styleCardJsonPath;
    private long version;
    private boolean isPullRefresh;

    public NewsStyleCardParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getStyleCardJsonPath() {
        return styleCardJsonPath;
    }

    public void setStyleCardJsonPath(String styleCardJsonPath) {
        this.styleCardJsonPath = styleCardJsonPath;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public void setPullRefresh(boolean isPullRefresh) {
        this.isPullRefresh = isPullRefresh;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call runs first and its return value is unused; the entries below go into the
        // inherited map field, which is what gets returned.
        super.getMap();
        map.put("channelId", channelId);
        map.put("channelCode", channelCode);
        map.put("siteCode", siteCode);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.channelCode);
        dest.writeString(this.siteCode);
        dest.writeString(this.styleCardJsonPath);
        dest.writeLong(this.version);
        // Written as byte 1 for true and 0 for false; the constructor turns any non-zero byte back
        // into true.
        dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
    }

    protected NewsStyleCardParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.channelCode = in.readString();
        this.siteCode = in.readString();
        this.styleCardJsonPath = in.readString();
        // readLong must come after the four readString calls, matching the write order exactly.
        this.version = in.readLong();
        this.isPullRefresh = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NewsStyleCardParams> CREATOR = new Parcelable.Creator<NewsStyleCardParams>() {
        @Override
        public NewsStyleCardParams createFromParcel(Parcel source) {
            return new NewsStyleCardParams(source);
        }

        @Override
        public NewsStyleCardParams[] newArray(int size) {
            return new NewsStyleCardParams[size];
        }
    };
}
