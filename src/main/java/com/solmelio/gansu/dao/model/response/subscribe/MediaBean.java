/*
 * Holds one media content item delivered as a BaseResponse: its identifiers, display text and
 * images, counters, int-coded flags, lists of related content, topics, groups, services and
 * reporters, and fields describing the publishing account. Most fields are read-only after
 * construction, while a subset has setters so callers can change flags and counts in place.
 * fromSameSite compares the item's siteId with the app-wide site id held by AppConfig. The object
 * crosses Android Parcels through writeToParcel and the Parcel constructor, which must visit the
 * base part and then every field in one shared order.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.ReporterArrBean;
import com.solmelio.gansu.dao.model.response.user.MediaServiceBean;

import java.util.List;

/**
 * The int flag fields (isSubScribe, isCollect, isPraise, isPaid and the rest) keep the raw int
 * they were given, and nothing here maps them to booleans or checks their range.
 */
public class MediaBean extends BaseResponse {
    private String id;
    private String mediaId;
    private String url;
    private String title;
    private String publishTime;
    private int contentType;
    private int isVipAuthentication;
    private int isSubScribe;
    private int isCollect;
    private int praiseCount;
    private int isPraise;
    private String mediaHeadImg;
    private String sourceName;
    private String longTitle;
    private String description;
    private String coverImg_s;
    private String moVideoPath;
    private String sharePic_s;
    private int duration;
    private int linkType;
    /**
     * Both related lists hold NewsItemBean and are parcelled with that class's CREATOR. A null
     * list stays null after a round trip, so getters may return null.
     */
    private List<NewsItemBean> relatedContentList;
    private List<NewsItemBean> relatedTopicList;
    private int visitCount;
    private int listpattern;
    private String carouselImg_s;
    private String tally;
    private String siteId;
    private int commentCount;
    private String author;
    private int price;
    private String activityStartDate;
    private String activityEndDate;
    private String activityAddress;
    private String logo;
    private String name;
    private String rank;
    private String personnalSign;
    /**
     * Uses the same MediaInfoGroupsBean type as MediaDetailBean.groups, so any change to that
     * class's parcel order changes how both classes read their groups.
     */
    private List<MediaInfoGroupsBean> groups;
    private int subscribeCount;
    /**
     * This is the only list with a setter. setServiceList stores the caller's list reference, so
     * later edits to that list show through getServiceList.
     */
    private List<MediaServiceBean> serviceList;
    private String visitUrl;
    private int mediaType;
    private List<ReporterArrBean> reporterArr;
    private int state;
    private String txt;
    private String coverImg;
    private String auditMind;
    private String createtime;
    private String shorttitle;
    private int position;
    private String mediaName;
    private int containVideo;
    private String lastpublishTime;
    private int castState;
    private String coverImg1_s;
    private String coverImg2_s;
    private String coverImg3_s;
    private String channelId;
    private String sourceType;
    private int isComment;
    private int isShield;
    private int isPaid;

    public MediaBean() {
    }

    public String getId() { return id; }
    /**
     * Setters exist only for id, url, title, contentType, isSubScribe, isCollect, praiseCount,
     * isPraise, coverImg_s, visitCount, listpattern, commentCount, serviceList and state. Every
     * other field has a getter only.
     */
    public void setId(String id) { this.id = id; }
    public String getMediaId() { return mediaId; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPublishTime() { return publishTime; }
    public int getContentType() { return contentType; }
    public void setContentType(int contentType) { this.contentType = contentType; }
    public int getIsVipAuthentication() { return isVipAuthentication; }
    public int getIsSubScribe() { return isSubScribe; }
    public void setIsSubScribe(int isSubScribe) { this.isSubScribe = isSubScribe; }
    public int getIsCollect() { return isCollect; }
    public void setIsCollect(int isCollect) { this.isCollect = isCollect; }
    public int getPraiseCount() { return praiseCount; }
    public void setPraiseCount(int praiseCount) { this.praiseCount = praiseCount; }
    public int getIsPraise() { return isPraise; }
    public void setIsPraise(int isPraise) { this.isPraise = isPraise; }
    public String getMediaHeadImg() { return mediaHeadImg; }
    public String getSourceName() { return sourceName; }
    public String getLongTitle() { return longTitle; }
    public String getDescription() { return description; }
    public String getCoverImg_s() { return coverImg_s; }
    public void setCoverImg_s(String coverImg_s) { this.coverImg_s = coverImg_s; }
    public String getMoVideoPath() { return moVideoPath; }
    public String getSharePic_s() { return sharePic_s; }
    public int getDuration() { return duration; }
    public int getLinkType() { return linkType; }
    public List<NewsItemBean> getRelatedContentList() { return relatedContentList; }
    public List<NewsItemBean> getRelatedTopicList() { return relatedTopicList; }
    public int getVisitCount() { return visitCount; }
    public void setVisitCount(int visitCount) { this.visitCount = visitCount; }
    public void setListpattern(int listpattern) { this.listpattern = listpattern; }
    public int getListpattern() { return listpattern; }
    public String getCarouselImg_s() { return carouselImg_s; }
    public String getTally() { return tally; }
    public String getSiteId() { return siteId; }
    public int getCommentCount() { return commentCount; }
    public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
    public String getAuthor() { return author; }
    public int getPrice() { return price; }
    public String getActivityStartDate() { return activityStartDate; }
    public String getActivityEndDate() { return activityEndDate; }
    public String getActivityAddress() { return activityAddress; }
    public String getLogo() { return logo; }
    public String getName() { return name; }
    public String getRank() { return rank; }
    public String getPersonnalSign() { return personnalSign; }
    public List<MediaInfoGroupsBean> getGroups() { return groups; }
    public int getSubscribeCount() { return subscribeCount; }
    public List<MediaServiceBean> getServiceList() { return serviceList; }
    public void setServiceList(List<MediaServiceBean> serviceList) { this.serviceList = serviceList; }
    public String getVisitUrl() { return visitUrl; }
    public int getMediaType() { return mediaType; }
    public List<ReporterArrBean> getReporterArr() { return reporterArr; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public String getTxt() { return txt; }
    public String getCoverImg() { return coverImg; }
    public String getAuditMind() { return auditMind; }
    public String getCreatetime() { return createtime; }
    public String getShorttitle() { return shorttitle; }
    public int getPosition() { return position; }
    public String getMediaName() { return mediaName; }
    public int getContainVideo() { return containVideo; }
    public String getLastpublishTime() { return lastpublishTime; }
    public int getCastState() { return castState; }
    public String getCoverImg1_s() { return coverImg1_s; }
    public String getCoverImg2_s() { return coverImg2_s; }
    public String getCoverImg3_s() { return coverImg3_s; }
    public String getChannelId() { return channelId; }
    public String getSourceType() { return sourceType; }
    public int getIsComment() { return isComment; }
    public int getIsShield() { return isShield; }
    public int getIsPaid() { return isPaid; }

    /**
     * Returns true when siteId is null or empty, treating an item with no site as local. Otherwise
     * it returns whether siteId equals AppConfig's current site id, using the null-safe
     * TextUtils.equals. Example: siteId "" gives true without touching AppConfig; "s1" against an
     * app site of "s1" gives true; "s1" against "s2" gives false.
     */
    public boolean fromSameSite() { return TextUtils.isEmpty(siteId) || TextUtils.equals(siteId, AppConfig.getInstance().getSiteId()); }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part is written first because the constructor's super(in) reads it first. After
        // that, every write follows the field declaration order, and the constructor repeats that
        // order value by value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.publishTime);
        // Ints and strings are interleaved here. Reading one kind where the other was written
        // misaligns every value that follows, so each read in the constructor must use the same
        // kind as its write.
        dest.writeInt(this.contentType);
        dest.writeInt(this.isVipAuthentication);
        dest.writeInt(this.isSubScribe);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.isPraise);
        dest.writeString(this.mediaHeadImg);
        dest.writeString(this.sourceName);
        dest.writeString(this.longTitle);
        dest.writeString(this.description);
        dest.writeString(this.coverImg_s);
        dest.writeString(this.moVideoPath);
        dest.writeString(this.sharePic_s);
        dest.writeInt(this.duration);
        dest.writeInt(this.linkType);
        // writeTypedList writes the length, or -1 for a null list, followed by each element's own
        // writeToParcel output with no class name. The reader therefore has to pass the matching
        // CREATOR.
        dest.writeTypedList(this.relatedContentList);
        dest.writeTypedList(this.relatedTopicList);
        dest.writeInt(this.visitCount);
        dest.writeInt(this.listpattern);
        dest.writeString(this.carouselImg_s);
        dest.writeString(this.tally);
        // siteId travels with the item, so fromSameSite gives the same answer on a rebuilt copy as
        // long as AppConfig's site id has not changed.
        dest.writeString(this.siteId);
        dest.writeInt(this.commentCount);
        dest.writeString(this.author);
        dest.writeInt(this.price);
        dest.writeString(this.activityStartDate);
        dest.writeString(this.activityEndDate);
        dest.writeString(this.activityAddress);
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeString(this.rank);
        dest.writeString(this.personnalSign);
        dest.writeTypedList(this.groups);
        dest.writeInt(this.subscribeCount);
        // MediaServiceBean comes from the user response package; its own parcel layout is nested
        // here between subscribeCount and visitUrl.
        dest.writeTypedList(this.serviceList);
        dest.writeString(this.visitUrl);
        dest.writeInt(this.mediaType);
        dest.writeTypedList(this.reporterArr);
        dest.writeInt(this.state);
        dest.writeString(this.txt);
        dest.writeString(this.coverImg);
        dest.writeString(this.auditMind);
        dest.writeString(this.createtime);
        dest.writeString(this.shorttitle);
        dest.writeInt(this.position);
        dest.writeString(this.mediaName);
        dest.writeInt(this.containVideo);
        dest.writeString(this.lastpublishTime);
        dest.writeInt(this.castState);
        dest.writeString(this.coverImg1_s);
        dest.writeString(this.coverImg2_s);
        dest.writeString(this.coverImg3_s);
        dest.writeString(this.channelId);
        dest.writeString(this.sourceType);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isShield);
        // isPaid is the last value written. A new field appended here needs a matching read
        // appended after isPaid in the constructor, using the same int or string form.
        dest.writeInt(this.isPaid);
    }

    protected MediaBean(Parcel in) {
        // Reads strictly in the order writeToParcel wrote. A Parcel laid out in any other order
        // would load values into the wrong fields without an error at this point.
        super(in);
        this.id = in.readString();
        this.mediaId = in.readString();
        this.url = in.readString();
        this.title = in.readString();
        this.publishTime = in.readString();
        this.contentType = in.readInt();
        this.isVipAuthentication = in.readInt();
        this.isSubScribe = in.readInt();
        this.isCollect = in.readInt();
        this.praiseCount = in.readInt();
        this.isPraise = in.readInt();
        this.mediaHeadImg = in.readString();
        this.sourceName = in.readString();
        this.longTitle = in.readString();
        this.description = in.readString();
        this.coverImg_s = in.readString();
        this.moVideoPath = in.readString();
        this.sharePic_s = in.readString();
        this.duration = in.readInt();
        this.linkType = in.readInt();
        // Each list is rebuilt as a new ArrayList through NewsItemBean.CREATOR, or set to null
        // when the written length was -1.
        this.relatedContentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.relatedTopicList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.visitCount = in.readInt();
        this.listpattern = in.readInt();
        this.carouselImg_s = in.readString();
        this.tally = in.readString();
        this.siteId = in.readString();
        this.commentCount = in.readInt();
        this.author = in.readString();
        this.price = in.readInt();
        this.activityStartDate = in.readString();
        this.activityEndDate = in.readString();
        this.activityAddress = in.readString();
        this.logo = in.readString();
        this.name = in.readString();
        this.rank = in.readString();
        this.personnalSign = in.readString();
        // The nested groups, services and reporters are each read through their own class's
        // CREATOR, at the same positions where writeToParcel wrote them.
        this.groups = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
        this.subscribeCount = in.readInt();
        this.serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        this.visitUrl = in.readString();
        this.mediaType = in.readInt();
        this.reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        this.state = in.readInt();
        this.txt = in.readString();
        this.coverImg = in.readString();
        this.auditMind = in.readString();
        this.createtime = in.readString();
        this.shorttitle = in.readString();
        this.position = in.readInt();
        this.mediaName = in.readString();
        this.containVideo = in.readInt();
        this.lastpublishTime = in.readString();
        this.castState = in.readInt();
        this.coverImg1_s = in.readString();
        this.coverImg2_s = in.readString();
        this.coverImg3_s = in.readString();
        this.channelId = in.readString();
        this.sourceType = in.readString();
        this.isComment = in.readInt();
        this.isShield = in.readInt();
        this.isPaid = in.readInt();
    }

    /**
     * newArray only allocates the array; its slots stay null until the framework fills them.
     */
    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override public MediaBean createFromParcel(Parcel in) { return new MediaBean(in); }
        @Override public MediaBean[] newArray(int size) { return new MediaBean[size]; }
    };
}
