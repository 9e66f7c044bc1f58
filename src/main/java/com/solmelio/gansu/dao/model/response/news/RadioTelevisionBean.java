/*
 * Holds one entry's channel and program names and ids, a type and list pattern, several image
 * references, a url, share url, path, summary, tally, title and creation time. All twenty fields
 * are strings except the two ints. The class implements Parcelable directly and writes the fields
 * one after another, so its layout is just that sequence. Only the live program name, list pattern
 * and url have setters; the other fields have none.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioTelevisionBean implements Parcelable {
    private String liveProgramName;
    private String channelName;
    private int mListpattern;
    private String url;
    private String mCarouselImg;
    private String coverImg_s;
    private String tally;
    private String title;
    private String createtime;
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg3;
    private String id;
    private String shareUrl;
    private int type;
    private String coverImg;
    private String path;
    private String summary;
    private String channelId;
    private String programId;

    public RadioTelevisionBean() {
    }

    public String getLiveProgramName() { return liveProgramName; }
    public void setLiveProgramName(String liveProgramName) { this.liveProgramName = liveProgramName; }
    public String getChannelName() { return channelName; }
    /**
     * The setter and getter keep the field's m prefix in their names, so callers use
     * setmListpattern and getmListpattern.
     */
    public void setmListpattern(int mListpattern) { this.mListpattern = mListpattern; }
    public int getmListpattern() { return mListpattern; }
    public void setUrl(String url) { this.url = url; }
    public String getUrl() { return url; }
    public String getmCarouselImg() { return mCarouselImg; }
    public String getCoverImg_s() { return coverImg_s; }
    public String getTally() { return tally; }
    public String getTitle() { return title; }
    public String getCreatetime() { return createtime; }
    public String getmCoverImg1() { return mCoverImg1; }
    public String getmCoverImg2() { return mCoverImg2; }
    public String getmCoverImg3() { return mCoverImg3; }
    public String getId() { return id; }
    public String getShareUrl() { return shareUrl; }
    public int getType() { return type; }
    public String getCoverImg() { return coverImg; }
    public String getPath() { return path; }
    public String getSummary() { return summary; }
    public String getChannelId() { return channelId; }
    public String getProgramId() { return programId; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.liveProgramName);
        dest.writeString(this.channelName);
        // The two ints sit at positions three and fifteen of twenty. A field inserted anywhere
        // must be added at the same position in the constructor, or every later value is read from
        // the wrong offset.
        dest.writeInt(this.mListpattern);
        dest.writeString(this.url);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.coverImg_s);
        dest.writeString(this.tally);
        dest.writeString(this.title);
        dest.writeString(this.createtime);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.id);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.type);
        dest.writeString(this.coverImg);
        dest.writeString(this.path);
        dest.writeString(this.summary);
        dest.writeString(this.channelId);
        dest.writeString(this.programId);
    }

    /**
     * Reads the twenty values in the order writeToParcel wrote them. Each string comes back null
     * if null was written.
     */
    protected RadioTelevisionBean(Parcel in) {
        this.liveProgramName = in.readString();
        this.channelName = in.readString();
        this.mListpattern = in.readInt();
        this.url = in.readString();
        this.mCarouselImg = in.readString();
        this.coverImg_s = in.readString();
        this.tally = in.readString();
        this.title = in.readString();
        this.createtime = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg3 = in.readString();
        this.id = in.readString();
        this.shareUrl = in.readString();
        // type is read fifteenth, between shareUrl and coverImg, to match where writeToParcel
        // wrote it.
        this.type = in.readInt();
        this.coverImg = in.readString();
        this.path = in.readString();
        this.summary = in.readString();
        this.channelId = in.readString();
        this.programId = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<RadioTelevisionBean> CREATOR = new Creator<RadioTelevisionBean>() {
        @Override public RadioTelevisionBean createFromParcel(Parcel in) { return new RadioTelevisionBean(in); }
        @Override public RadioTelevisionBean[] newArray(int size) { return new RadioTelevisionBean[size]; }
    };
}
