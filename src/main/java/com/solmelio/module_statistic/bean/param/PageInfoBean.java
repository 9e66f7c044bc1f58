/*
 * Describes the page or article a user action refers to and carries it through a Parcel. It holds
 * channel, content and media ids, title, address, publish time, viewing start and stop times, and
 * an integer content type. writeToParcel and the protected Parcel constructor share one field
 * sequence, which CREATOR relies on when rebuilding the object.
 */
package com.solmelio.module_statistic.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class PageInfoBean implements Parcelable {
    /*频道id*/
    private String channelId;
    /*文章id*/
    private String contentId;
    /*标题*/
    private String title;
    /*网页地址*/
    private String url;
    /*发布时间*/
    private String pubTime;
    private String mediaId;
    /*开始时间*/
    private String startTime;
    /*结束时间*/
    private String stopTime;
    /*内容类型*/
    private int contentType;

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel order differs from the declaration order, so when adding a field, copy the
     * sequence from this method and the Parcel constructor, not from the field list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelId);
        dest.writeString(this.contentId);
        // mediaId goes out third, after contentId. The Parcel constructor reads it third as well,
        // and both sides must keep that position.
        dest.writeString(this.mediaId);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.pubTime);
        dest.writeString(this.startTime);
        dest.writeString(this.stopTime);
        // contentType is an int, so an unset value is written and read back as 0.
        dest.writeInt(this.contentType);
    }

    public PageInfoBean() {
    }

    /**
     * Fills every field except startTime and stopTime, which stay null until their setters run. In
     * this parameter list mediaId comes after pubTime, unlike its third place in the parcel.
     */
    public PageInfoBean(String channelId, String contentId, String title, String url, String pubTime, String mediaId, int contentType) {
        this.channelId = channelId;
        this.contentId = contentId;
        this.title = title;
        this.url = url;
        this.pubTime = pubTime;
        this.mediaId = mediaId;
        this.contentType = contentType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Reads the nine values in the same order as writeToParcel. A null string that was written
     * comes back as null.
     */
    protected PageInfoBean(Parcel in) {
        this.channelId = in.readString();
        this.contentId = in.readString();
        this.mediaId = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.pubTime = in.readString();
        this.startTime = in.readString();
        this.stopTime = in.readString();
        this.contentType = in.readInt();
    }

    /**
     * The framework looks up this CREATOR by name and calls the protected constructor through
     * createFromParcel.
     */
    public static final Parcelable.Creator<PageInfoBean> CREATOR = new Parcelable.Creator<PageInfoBean>() {
        @Override
        public PageInfoBean createFromParcel(Parcel source) {
            return new PageInfoBean(source);
        }

        @Override
        public PageInfoBean[] newArray(int size) {
            return new PageInfoBean[size];
        }
    };
}
