package com.solmelio.gansu.dao.model.response.live;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

/**
 * Holds one news item on top of BaseResponse's own state and parcels the whole chain. Its fields
 * cover titles, image strings, timing text, a detail path and three int flags. writeToParcel lets
 * BaseResponse write its part first and then appends this class's fields. The Parcel constructor
 * calls super(in) first, so the parent consumes exactly its share before the local reads begin.
 * Setters exist only for id, the list pattern, title, url, the detail path and the collect and
 * praise flags. The other fields are assigned only by the parcel constructor here.
 */
public class NewsLiveBean extends BaseResponse {
    private String id;
    private String sourceName;
    private int mListpattern;
    private String title;
    private String url;
    private String mCarouselImg_s;
    private String mCoverImg_s;
    private String tally;
    private String longTitle;
    private String description;
    private String reporterName;
    private String publishTime;
    private String mCoverImg1_s;
    private String shortTitle;
    private String timeStr;
    private String mCoverImg2_s;
    private String mCoverImg3_s;
    private String detailJsonPath;
    private int state;
    private int isCollect;
    private int isPraise;

    public NewsLiveBean() {
    }

    public void setId(String id) { this.id = id; }
    public String getId() { return id; }
    public String getSourceName() { return sourceName; }
    public void setMListpattern(int mListpattern) { this.mListpattern = mListpattern; }
    public int getMListpattern() { return mListpattern; }
    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public void setUrl(String url) { this.url = url; }
    public String getUrl() { return url; }
    public String getmCarouselImg_s() { return mCarouselImg_s; }
    public String getMCoverImg_s() { return mCoverImg_s; }
    public String getTally() { return tally; }
    public String getLongTitle() { return longTitle; }
    public String getDescription() { return description; }
    public String getReporterName() { return reporterName; }
    public String getPublishTime() { return publishTime; }
    public String getMCoverImg1_s() { return mCoverImg1_s; }
    public String getShortTitle() { return shortTitle; }
    public String getTimeStr() { return timeStr; }
    public String getMCoverImg2_s() { return mCoverImg2_s; }
    public String getMCoverImg3_s() { return mCoverImg3_s; }
    public String getDetailJsonPath() { return detailJsonPath; }
    public void setDetailJsonPath(String detailJsonPath) { this.detailJsonPath = detailJsonPath; }
    public int getState() { return state; }
    public void setIsCollect(int isCollect) { this.isCollect = isCollect; }
    public void setIsPraise(int isPraise) { this.isPraise = isPraise; }

    /**
     * Sets only the inherited _success flag. Every field declared here stays at its Java default,
     * null for strings and 0 for ints.
     */
    public NewsLiveBean(boolean success) {
        this._success = success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must come first because the constructor below runs super(in) before
        // any local read. Writing it later would make the two sides disagree on where each value
        // starts.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.sourceName);
        // mListpattern is an int between two strings, and its read in the constructor sits at the
        // same third position.
        dest.writeInt(this.mListpattern);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.tally);
        dest.writeString(this.longTitle);
        dest.writeString(this.description);
        dest.writeString(this.reporterName);
        dest.writeString(this.publishTime);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.shortTitle);
        dest.writeString(this.timeStr);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3_s);
        dest.writeString(this.detailJsonPath);
        // The three ints close the record in the order state, isCollect, isPraise, and the
        // constructor reads them last in that same order. New fields must go at matching positions
        // on both sides.
        dest.writeInt(this.state);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.isPraise);
    }

    protected NewsLiveBean(Parcel in) {
        // Lets BaseResponse read its share first, matching the super.writeToParcel call above.
        super(in);
        this.id = in.readString();
        this.sourceName = in.readString();
        this.mListpattern = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mCoverImg_s = in.readString();
        this.tally = in.readString();
        this.longTitle = in.readString();
        this.description = in.readString();
        this.reporterName = in.readString();
        this.publishTime = in.readString();
        this.mCoverImg1_s = in.readString();
        this.shortTitle = in.readString();
        this.timeStr = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3_s = in.readString();
        this.detailJsonPath = in.readString();
        this.state = in.readInt();
        this.isCollect = in.readInt();
        this.isPraise = in.readInt();
    }

    public static final Creator<NewsLiveBean> CREATOR = new Creator<NewsLiveBean>() {
        @Override public NewsLiveBean createFromParcel(Parcel in) { return new NewsLiveBean(in); }
        @Override public NewsLiveBean[] newArray(int size) { return new NewsLiveBean[size]; }
    };
}
