/*
 * Holds an article-detail response: two related-item lists of NewsItemBean, identity and link
 * fields, int type and flag values, counters, text and media paths. Instances come from the empty
 * constructor, from the boolean constructor that sets only the inherited _success flag, or from a
 * Parcel. A few setters (url, cover image, collect state, praise state and count, video path)
 * change those fields after loading. Parceling writes the BaseResponse part first, then each field
 * in one fixed sequence that the Parcel constructor reads back identically.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class ArticleDetailResult extends BaseResponse {
    /**
     * Both related lists are parceled with the NewsItemBean CREATOR; a null list survives as null
     * and an empty list as empty.
     */
    private List<NewsItemBean> relateTopic;
    private List<NewsItemBean> relateNews;
    private String id;
    private int payAmount;
    private String url;
    private int linkType;
    private int contentType;
    private String mCoverImg_s;
    private String title;
    private String siteId;
    private String publishTime;
    private String channelId;
    private int isCollect;
    private int isShield;
    private int isComment;
    private int commentCount;
    private String description;
    private String mSharePic_s;
    private int isPraise;
    private int praiseCount;
    private String shorttitle;
    private String createtime;
    private String userName;
    private String moVideoPath;
    private int isPaid;
    private String sourceName;

    public ArticleDetailResult() {
    }

    public List<NewsItemBean> getRelateTopic() { return relateTopic; }
    public List<NewsItemBean> getRelateNews() { return relateNews; }
    public String getId() { return id; }
    public int getPayAmount() { return payAmount; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getLinkType() { return linkType; }
    public int getContentType() { return contentType; }
    public String getMCoverImg_s() { return mCoverImg_s; }
    public void setMCoverImg_s(String mCoverImg_s) { this.mCoverImg_s = mCoverImg_s; }
    public String getTitle() { return title; }
    public String getSiteId() { return siteId; }
    public String getPublishTime() { return publishTime; }
    public String getChannelId() { return channelId; }
    public int getIsCollect() { return isCollect; }
    public void setIsCollect(int isCollect) { this.isCollect = isCollect; }
    public int getIsShield() { return isShield; }
    public int getIsComment() { return isComment; }
    public int getCommentCount() { return commentCount; }
    public String getDescription() { return description; }
    public String getMSharePic_s() { return mSharePic_s; }
    public void setIsPraise(int isPraise) { this.isPraise = isPraise; }
    public int getIsPraise() { return isPraise; }
    public int getPraiseCount() { return praiseCount; }
    public void setPraiseCount(int praiseCount) { this.praiseCount = praiseCount; }
    public String getShorttitle() { return shorttitle; }
    public String getCreatetime() { return createtime; }
    public String getUserName() { return userName; }
    public String getMoVideoPath() { return moVideoPath; }
    public void setMoVideoPath(String moVideoPath) { this.moVideoPath = moVideoPath; }
    public int getIsPaid() { return isPaid; }
    public String getSourceName() { return sourceName; }

    /**
     * Sets only _success from BaseResponse; every other field keeps its Java default, null for
     * strings and lists and 0 for ints. For example, new ArticleDetailResult(false) gives
     * getCommentCount() 0 and getTitle() null.
     */
    public ArticleDetailResult(boolean success) {
        this._success = success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The lists go first, right after the base part; writeTypedList writes a count (-1 for
        // null) followed by each element's own writeToParcel output.
        dest.writeTypedList(this.relateTopic);
        dest.writeTypedList(this.relateNews);
        dest.writeString(this.id);
        dest.writeInt(this.payAmount);
        dest.writeString(this.url);
        dest.writeInt(this.linkType);
        dest.writeInt(this.contentType);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.title);
        dest.writeString(this.siteId);
        dest.writeString(this.publishTime);
        dest.writeString(this.channelId);
        // isCollect, isShield, isComment and commentCount are written back to back; because all
        // four are ints, changing their order here without changing the reader would swap values
        // silently.
        dest.writeInt(this.isCollect);
        dest.writeInt(this.isShield);
        dest.writeInt(this.isComment);
        dest.writeInt(this.commentCount);
        dest.writeString(this.description);
        dest.writeString(this.mSharePic_s);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.praiseCount);
        dest.writeString(this.shorttitle);
        dest.writeString(this.createtime);
        dest.writeString(this.userName);
        dest.writeString(this.moVideoPath);
        dest.writeInt(this.isPaid);
        dest.writeString(this.sourceName);
    }

    /**
     * Must read exactly the writes of writeToParcel, in the same sequence. For example, title
     * follows contentType and mCoverImg_s, so dropping the mCoverImg_s read would put the cover
     * path into title and shift every later field.
     */
    protected ArticleDetailResult(Parcel in) {
        super(in);
        this.relateTopic = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.relateNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.id = in.readString();
        this.payAmount = in.readInt();
        this.url = in.readString();
        this.linkType = in.readInt();
        this.contentType = in.readInt();
        this.mCoverImg_s = in.readString();
        this.title = in.readString();
        this.siteId = in.readString();
        this.publishTime = in.readString();
        this.channelId = in.readString();
        this.isCollect = in.readInt();
        this.isShield = in.readInt();
        this.isComment = in.readInt();
        this.commentCount = in.readInt();
        this.description = in.readString();
        this.mSharePic_s = in.readString();
        // isPraise and praiseCount are restored as written, so values changed through setIsPraise
        // or setPraiseCount before parceling carry over.
        this.isPraise = in.readInt();
        this.praiseCount = in.readInt();
        this.shorttitle = in.readString();
        this.createtime = in.readString();
        this.userName = in.readString();
        this.moVideoPath = in.readString();
        this.isPaid = in.readInt();
        this.sourceName = in.readString();
    }

    public static final Creator<ArticleDetailResult> CREATOR = new Creator<ArticleDetailResult>() {
        @Override public ArticleDetailResult createFromParcel(Parcel in) { return new ArticleDetailResult(in); }
        @Override public ArticleDetailResult[] newArray(int size) { return new ArticleDetailResult[size]; }
    };
}
