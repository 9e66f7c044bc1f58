/*
 * Holds one live entry, nine Strings and an int type, and parcels it field by field. Six fields
 * have setters, so a caller can build or change an instance after the no-argument constructor;
 * title, createtime, liveProgramName and coverImg_s have no setter and within this class are only
 * assigned by the Parcel constructor.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class RTFLiveBean implements Parcelable {
    private String shareUrl;
    private String channelName;
    private int type;
    private String id;
    private String title;
    private String url;
    private String createtime;
    private String coverImg;
    private String liveProgramName;
    private String coverImg_s;

    public RTFLiveBean() {
    }

    public String getShareUrl() { return shareUrl; }
    public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
    public String getChannelName() { return channelName; }
    public void setChannelName(String channelName) { this.channelName = channelName; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getCreatetime() { return createtime; }
    public String getCoverImg() { return coverImg; }
    public void setCoverImg(String coverImg) { this.coverImg = coverImg; }
    public String getLiveProgramName() { return liveProgramName; }
    public String getCoverImg_s() { return coverImg_s; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ten values in a fixed order with type as the only int, third in line; the Parcel
        // constructor must read the same sequence.
        dest.writeString(this.shareUrl);
        dest.writeString(this.channelName);
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.createtime);
        dest.writeString(this.coverImg);
        dest.writeString(this.liveProgramName);
        dest.writeString(this.coverImg_s);
    }

    /**
     * Mirrors writeToParcel; because writeToParcel reads the fields at write time, a value changed
     * through a setter before parcelling arrives here with that changed value.
     */
    protected RTFLiveBean(Parcel in) {
        this.shareUrl = in.readString();
        this.channelName = in.readString();
        this.type = in.readInt();
        this.id = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.createtime = in.readString();
        this.coverImg = in.readString();
        this.liveProgramName = in.readString();
        this.coverImg_s = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances, and newArray gives a
     * typed array for parcelled arrays.
     */
    public static final Creator<RTFLiveBean> CREATOR = new Creator<RTFLiveBean>() {
        @Override public RTFLiveBean createFromParcel(Parcel in) { return new RTFLiveBean(in); }
        @Override public RTFLiveBean[] newArray(int size) { return new RTFLiveBean[size]; }
    };
}
