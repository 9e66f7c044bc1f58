/*
 * Holds one entry as seven strings (path, title, coverImg, channelId, id, playBackUrl and
 * createtime) and moves them through a Parcel in that declaration order. EPGResult carries lists
 * of this type, writing each element with this writeToParcel and rebuilding it with this CREATOR.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class EPGBean implements Parcelable {
    private String path;
    private String title;
    private String coverImg;
    private String channelId;
    private String id;
    private String playBackUrl;
    private String createtime;

    public EPGBean() {
    }

    public String getPath() { return path; }
    public String getTitle() { return title; }
    public String getCoverImg() { return coverImg; }
    public String getChannelId() { return channelId; }
    public String getId() { return id; }
    public String getPlayBackUrl() { return playBackUrl; }
    public String getCreatetime() { return createtime; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.title);
        dest.writeString(this.coverImg);
        dest.writeString(this.channelId);
        dest.writeString(this.id);
        dest.writeString(this.playBackUrl);
        dest.writeString(this.createtime);
    }

    /**
     * Every field is a string, so a reordering here would not fail at runtime. Instead it would
     * quietly put, for example, the playBackUrl value into id, so this order must stay identical
     * to writeToParcel.
     */
    protected EPGBean(Parcel in) {
        this.path = in.readString();
        this.title = in.readString();
        this.coverImg = in.readString();
        this.channelId = in.readString();
        this.id = in.readString();
        this.playBackUrl = in.readString();
        this.createtime = in.readString();
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EPGBean> CREATOR = new Creator<EPGBean>() {
        @Override public EPGBean createFromParcel(Parcel in) { return new EPGBean(in); }
        @Override public EPGBean[] newArray(int size) { return new EPGBean[size]; }
    };
}
