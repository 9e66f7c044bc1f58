/*
 * Holds one list entry: four image references, a title, id, publish time, source name, tally, a
 * containVideo int and a url. It implements Parcelable directly, writing ten strings and one int
 * in a fixed order that the Parcel constructor repeats. No field has a setter.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class UarDataBean implements Parcelable {
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private String mCoverImg3_s;
    private String mCoverImg_s;
    private String title;
    private String id;
    private String publishTime;
    private String sourceName;
    private String tally;
    private int containVideo;
    private String url;

    public UarDataBean() {
    }

    public String getmCoverImg1_s() { return mCoverImg1_s; }
    public String getmCoverImg2_s() { return mCoverImg2_s; }
    public String getmCoverImg3_s() { return mCoverImg3_s; }
    public String getmCoverImg_s() { return mCoverImg_s; }
    public String getTitle() { return title; }
    public String getId() { return id; }
    public String getPublishTime() { return publishTime; }
    public String getSourceName() { return sourceName; }
    public String getTally() { return tally; }
    public int getContainVideo() { return containVideo; }
    public String getUrl() { return url; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3_s);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.title);
        dest.writeString(this.id);
        dest.writeString(this.publishTime);
        dest.writeString(this.sourceName);
        dest.writeString(this.tally);
        // containVideo is the only int and sits tenth of eleven. Moving it on one side only would
        // make the other side read a string's length as containVideo and take the url from the
        // wrong bytes.
        dest.writeInt(this.containVideo);
        dest.writeString(this.url);
    }

    protected UarDataBean(Parcel in) {
        // The four image references share one type, so their read order must match the write order
        // exactly. Otherwise the images would swap places without any error.
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mCoverImg_s = in.readString();
        this.title = in.readString();
        this.id = in.readString();
        this.publishTime = in.readString();
        this.sourceName = in.readString();
        this.tally = in.readString();
        this.containVideo = in.readInt();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UarDataBean> CREATOR = new Creator<UarDataBean>() {
        @Override public UarDataBean createFromParcel(Parcel in) { return new UarDataBean(in); }
        @Override public UarDataBean[] newArray(int size) { return new UarDataBean[size]; }
    };
}
