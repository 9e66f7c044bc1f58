/*
 * Describes one news article as a flat Parcelable: identifiers, titles, several image paths,
 * counts, int flags, activity dates and address, and URLs. Setters exist for id, title, url,
 * praise state and count, visit count, list pattern, comment count, content type, cover image and
 * collect state. writeToParcel and the Parcel constructor walk all forty-one fields in one
 * identical order with no base-class part, so together they form a positional format that must
 * change in both places at once.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsArticleBean implements Parcelable {
    private String id;
    private int isPraise;
    private int praiseCount;
    private int initvisitCount;
    private String sourceName;
    private String title;
    private String url;
    private String mCarouselImg_s;
    private String mCoverImg_s;
    private int mListpattern;
    private String tally;
    private String siteId;
    private String longTitle;
    private int commentCount;
    private String description;
    private String channelId;
    private String author;
    private String publishTime;
    private int payAmount;
    private String activityStartDate;
    private String activityEndDate;
    private String activityAddress;
    private String mSharePic_s;
    private int contentType;
    private String moVideoPath;
    private String shorttitle;
    /**
     * coverImg_s is separate from mCoverImg_s and from the numbered mCoverImg1_s to mCoverImg3_s;
     * setCoverImg_s changes only this field.
     */
    private String coverImg_s;
    private int containVideo;
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private String mCoverImg3_s;
    private int linkType;
    private int isPaid;
    private String createtime;
    private String userName;
    private int isCollect;
    private int state;
    private int isComment;
    private int isShield;
    /**
     * carouselImg_s and mCarouselImg_s are distinct fields, parceled at different positions.
     */
    private String carouselImg_s;
    private String relNewsUrl;

    public NewsArticleBean() {
    }

    public void setId(String id) { this.id = id; }
    public String getId() { return id; }
    public void setIsPraise(int isPraise) { this.isPraise = isPraise; }
    public int getIsPraise() { return isPraise; }
    public int getPraiseCount() { return praiseCount; }
    public void setPraiseCount(int praiseCount) { this.praiseCount = praiseCount; }
    public int getInitvisitCount() { return initvisitCount; }
    public void setInitvisitCount(int initvisitCount) { this.initvisitCount = initvisitCount; }
    public String getSourceName() { return sourceName; }
    /**
     * setListpattern writes the field mListpattern, whose getter is getMListpattern; the setter
     * and getter names differ in prefix.
     */
    public void setListpattern(int listpattern) { this.mListpattern = listpattern; }
    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public void setUrl(String url) { this.url = url; }
    public String getUrl() { return url; }
    public String getMCarouselImg_s() { return mCarouselImg_s; }
    public String getMCoverImg_s() { return mCoverImg_s; }
    public int getMListpattern() { return mListpattern; }
    public String getTally() { return tally; }
    public String getSiteId() { return siteId; }
    public String getLongTitle() { return longTitle; }
    public int getCommentCount() { return commentCount; }
    public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
    public String getDescription() { return description; }
    public String getChannelId() { return channelId; }
    public String getAuthor() { return author; }
    public String getPublishTime() { return publishTime; }
    public int getPayAmount() { return payAmount; }
    public String getActivityStartDate() { return activityStartDate; }
    public String getActivityEndDate() { return activityEndDate; }
    public String getActivityAddress() { return activityAddress; }
    public String getMSharePic_s() { return mSharePic_s; }
    public int getContentType() { return contentType; }
    public void setContentType(int contentType) { this.contentType = contentType; }
    public String getMoVideoPath() { return moVideoPath; }
    public String getShorttitle() { return shorttitle; }
    public String getCoverImg_s() { return coverImg_s; }
    public void setCoverImg_s(String coverImg_s) { this.coverImg_s = coverImg_s; }
    public int getContainVideo() { return containVideo; }
    public String getMCoverImg1_s() { return mCoverImg1_s; }
    public String getMCoverImg2_s() { return mCoverImg2_s; }
    public String getMCoverImg3_s() { return mCoverImg3_s; }
    public int getLinkType() { return linkType; }
    public int getIsPaid() { return isPaid; }
    public String getCreatetime() { return createtime; }
    public String getUserName() { return userName; }
    public void setIsCollect(int isCollect) { this.isCollect = isCollect; }
    public int getIsCollect() { return isCollect; }
    public int getState() { return state; }
    public int getIsComment() { return isComment; }
    public int getIsShield() { return isShield; }
    public String getCarouselImg_s() { return carouselImg_s; }
    public String getRelNewsUrl() { return relNewsUrl; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout, and strings and ints alternate irregularly.
        // For example, id is a string, then come three ints (isPraise, praiseCount,
        // initvisitCount), then the string sourceName. A new field must be added at the same
        // position in the Parcel constructor.
        dest.writeString(this.id);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.initvisitCount);
        dest.writeString(this.sourceName);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mCoverImg_s);
        // mListpattern is written as a plain int, so a value set through setListpattern survives a
        // round trip unchanged.
        dest.writeInt(this.mListpattern);
        dest.writeString(this.tally);
        dest.writeString(this.siteId);
        dest.writeString(this.longTitle);
        dest.writeInt(this.commentCount);
        dest.writeString(this.description);
        dest.writeString(this.channelId);
        dest.writeString(this.author);
        dest.writeString(this.publishTime);
        dest.writeInt(this.payAmount);
        // The three activity fields are written as strings exactly as held; no date parsing
        // happens here, so any format passes through unchanged and null stays null.
        dest.writeString(this.activityStartDate);
        dest.writeString(this.activityEndDate);
        dest.writeString(this.activityAddress);
        dest.writeString(this.mSharePic_s);
        dest.writeInt(this.contentType);
        dest.writeString(this.moVideoPath);
        dest.writeString(this.shorttitle);
        dest.writeString(this.coverImg_s);
        dest.writeInt(this.containVideo);
        // The numbered cover images are written in the sequence 1, 2, 3 and must be read in that
        // sequence; all three are strings, so a swap would go unnoticed.
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3_s);
        dest.writeInt(this.linkType);
        dest.writeInt(this.isPaid);
        dest.writeString(this.createtime);
        dest.writeString(this.userName);
        // A run of four ints follows userName (isCollect, state, isComment, isShield); because all
        // are ints, reordering them in only one method would exchange values silently.
        dest.writeInt(this.isCollect);
        dest.writeInt(this.state);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isShield);
        dest.writeString(this.carouselImg_s);
        dest.writeString(this.relNewsUrl);
    }

    /**
     * Reads the fields back in writeToParcel's order. With forty-one positional values, reads and
     * writes must match in number and type; otherwise the reader stops early or consumes bytes
     * that belong to whatever follows this bean in the parcel, such as the next element of a typed
     * list.
     */
    protected NewsArticleBean(Parcel in) {
        this.id = in.readString();
        this.isPraise = in.readInt();
        this.praiseCount = in.readInt();
        this.initvisitCount = in.readInt();
        this.sourceName = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mCoverImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.tally = in.readString();
        this.siteId = in.readString();
        this.longTitle = in.readString();
        this.commentCount = in.readInt();
        this.description = in.readString();
        this.channelId = in.readString();
        this.author = in.readString();
        this.publishTime = in.readString();
        this.payAmount = in.readInt();
        this.activityStartDate = in.readString();
        this.activityEndDate = in.readString();
        this.activityAddress = in.readString();
        this.mSharePic_s = in.readString();
        this.contentType = in.readInt();
        this.moVideoPath = in.readString();
        this.shorttitle = in.readString();
        this.coverImg_s = in.readString();
        this.containVideo = in.readInt();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3_s = in.readString();
        this.linkType = in.readInt();
        this.isPaid = in.readInt();
        this.createtime = in.readString();
        this.userName = in.readString();
        this.isCollect = in.readInt();
        this.state = in.readInt();
        this.isComment = in.readInt();
        this.isShield = in.readInt();
        this.carouselImg_s = in.readString();
        this.relNewsUrl = in.readString();
    }

    /**
     * Returns 0 because every field is a String or an int, so none holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field the Parcel API uses to rebuild instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<NewsArticleBean> CREATOR = new Creator<NewsArticleBean>() {
        @Override public NewsArticleBean createFromParcel(Parcel in) { return new NewsArticleBean(in); }
        @Override public NewsArticleBean[] newArray(int size) { return new NewsArticleBean[size]; }
    };
}
