/*
 * Describes one news item within a topic, covering titles, source, link, list pattern, cover and
 * carousel images, and JSON locations, and parcels all eighteen of its fields. writeToParcel and
 * the Parcel constructor follow one fixed order that is mostly strings, with ints at the third and
 * fifth positions, and CREATOR calls that constructor. Setters exist for the id, title, url, list
 * pattern, child flag and detail JSON path, so those fields can be filled or replaced after
 * construction.
 */
package com.solmelio.gansu.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsTopicBean implements Parcelable {
    private String id;
    private String sourceName;
    private int mListpattern;
    private String title;
    private int ischild;
    private String url;
    private String mCarouselImg_s;
    private String mCoverImg_s;
    private String tally;
    private String longTitle;
    private String description;
    private String publishTime;
    private String shorttitle;
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private String mCoverImg3_s;
    private String detailJsonPath;
    private String groupJsonUrl;

    /**
     * The no-argument constructor leaves mListpattern and ischild at 0 and every string field
     * null.
     */
    public NewsTopicBean() {
    }

    public void setId(String id) { this.id = id; }
    public String getId() { return id; }
    public String getSourceName() { return sourceName; }
    public void setMListpattern(int mListpattern) { this.mListpattern = mListpattern; }
    public int getMListpattern() { return mListpattern; }
    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public void setIschild(int ischild) { this.ischild = ischild; }
    public int getIschild() { return ischild; }
    public void setUrl(String url) { this.url = url; }
    public String getUrl() { return url; }
    public String getMCarouselImg_s() { return mCarouselImg_s; }
    /**
     * getMCoverImg_s and getmCoverImg_s both return mCoverImg_s, so callers using either spelling
     * see the same value.
     */
    public String getMCoverImg_s() { return mCoverImg_s; }
    public String getmCoverImg_s() { return mCoverImg_s; }
    public String getTally() { return tally; }
    public String getLongTitle() { return longTitle; }
    public String getDescription() { return description; }
    public String getPublishTime() { return publishTime; }
    public String getShorttitle() { return shorttitle; }
    public String getmCoverImg1_s() { return mCoverImg1_s; }
    public String getmCoverImg2_s() { return mCoverImg2_s; }
    public String getmCoverImg3_s() { return mCoverImg3_s; }
    public String getDetailJsonPath() { return detailJsonPath; }
    public void setDetailJsonPath(String detailJsonPath) { this.detailJsonPath = detailJsonPath; }
    public String getGroupJsonUrl() { return groupJsonUrl; }

    /**
     * Writing order: id, sourceName, int mListpattern, title, int ischild, then thirteen strings
     * ending with groupJsonUrl.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.sourceName);
        // The ints sit in the third and fifth slots, and the constructor must call readInt at
        // exactly those points. Reading title with readInt, for example, would consume the wrong
        // bytes and misalign every field after it.
        dest.writeInt(this.mListpattern);
        dest.writeString(this.title);
        dest.writeInt(this.ischild);
        dest.writeString(this.url);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.tally);
        dest.writeString(this.longTitle);
        dest.writeString(this.description);
        dest.writeString(this.publishTime);
        dest.writeString(this.shorttitle);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3_s);
        // detailJsonPath is written even when it was set after construction through its setter, so
        // a value assigned before parcelling survives the round trip.
        dest.writeString(this.detailJsonPath);
        dest.writeString(this.groupJsonUrl);
    }

    protected NewsTopicBean(Parcel in) {
        this.id = in.readString();
        this.sourceName = in.readString();
        this.mListpattern = in.readInt();
        this.title = in.readString();
        this.ischild = in.readInt();
        this.url = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mCoverImg_s = in.readString();
        this.tally = in.readString();
        this.longTitle = in.readString();
        this.description = in.readString();
        this.publishTime = in.readString();
        this.shorttitle = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3_s = in.readString();
        this.detailJsonPath = in.readString();
        this.groupJsonUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written, with no file descriptors.
        return 0;
    }

    public static final Creator<NewsTopicBean> CREATOR = new Creator<NewsTopicBean>() {
        @Override public NewsTopicBean createFromParcel(Parcel in) { return new NewsTopicBean(in); }
        @Override public NewsTopicBean[] newArray(int size) { return new NewsTopicBean[size]; }
    };
}
