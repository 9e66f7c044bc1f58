/*
 * Carries a page request for the content of one channel. getMap sends channelId and the page
 * values as strings. jsonPath, the local-json and sticky flags and the version stay on the object
 * for the caller. All fields, including those left out of the map, go through the Parcel after the
 * base class part.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsContentListParams extends BaseParam {
    private String channelId;
    private int pageNum;//页码
    private int pageSize;//每页条数
    /**
     * Defaults to true, so a new request counts as a pull refresh unless setPullRefresh(false) is
     * called.
     */
    private boolean isPullRefresh = true;
    private String jsonPath;
    private boolean isRequestJson;//是否请求本地json数据
    private boolean isRequestStickyNews;//是否请求置顶数据
    /**
     * version is written to the Parcel but never put in the map.
     */
    private long version;

    public NewsContentListParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Prepares the inherited map field; its return value is ignored, and the same map is
        // filled and returned.
        super.getMap();
        map.put("channelId", channelId);
        // For example, pageNum 2 and pageSize 15 are sent as "2" and "15"; values never set are
        // sent as "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getVersion() {
        return version;
    }

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public boolean isRequestJson() {
        return isRequestJson;
    }

    public boolean isRequestStickyNews() {
        return isRequestStickyNews;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPullRefresh(boolean pullRefresh) {
        isPullRefresh = pullRefresh;
    }

    public void setRequestJson(boolean requestJson) {
        isRequestJson = requestJson;
    }

    public void setRequestStickyNews(boolean requestStickyNews) {
        isRequestStickyNews = requestStickyNews;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public static final Parcelable.Creator<NewsContentListParams> CREATOR = new Parcelable.Creator<NewsContentListParams>() {
        @Override
        public NewsContentListParams createFromParcel(Parcel in) {
            return new NewsContentListParams(in);
        }

        @Override
        public NewsContentListParams[] newArray(int size) {
            return new NewsContentListParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        // jsonPath sits between pageSize and the flags in the stream; the constructor reads it at
        // the same place, so both lists must change together.
        dest.writeString(this.jsonPath);
        dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRequestJson ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRequestStickyNews ? (byte) 1 : (byte) 0);
        // The version is written as an 8-byte long and matched by readLong as the final read.
        dest.writeLong(this.version);
    }

    /**
     * Mirrors writeToParcel: base part, channelId, two ints, jsonPath, three flag bytes, then
     * version.
     */
    protected NewsContentListParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.jsonPath = in.readString();
        this.isPullRefresh = in.readByte() != 0;
        this.isRequestJson = in.readByte() != 0;
        this.isRequestStickyNews = in.readByte() != 0;
        this.version = in.readLong();
    }
}
