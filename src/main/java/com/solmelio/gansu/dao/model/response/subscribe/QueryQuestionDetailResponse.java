/*
 * Holds the detail of one question together with poster, media account, payment and praise data,
 * plus a nested list of entries of the same type. writeToParcel calls the base class first and
 * then writes twenty fields in a fixed order. The Parcel constructor calls super(in) and reads
 * them in exactly that order, and CREATOR is the entry point Android uses to run that constructor.
 * Only the praise flag and the praise count have setters, so they are the only fields that can
 * change after the object is filled.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class QueryQuestionDetailResponse extends BaseResponse {
    private String shareUrl;
    private String content;
    private String mediaId;
    private int type;
    private String id;
    private String userId;
    /**
     * price is a String here, so it goes through writeString and readString. Changing its type
     * means changing both of those calls together.
     */
    private String price;
    private String userPortrait;
    private String userName;
    private String userSign;
    private String createTime;
    private int isPaid;
    private int isPraise;
    private int praiseCount;
    private List<String> files;
    /**
     * The list holds entries of this same type, so unparcelling recurses: each nested entry runs
     * this same constructor, including its own super(in) read.
     */
    private List<QueryQuestionDetailResponse> list;
    private String mediaPortrait;
    private String mediaName;
    private String mediaRank;
    private int category;

    public QueryQuestionDetailResponse() {
    }

    public String getShareUrl() { return shareUrl; }
    public String getContent() { return content; }
    public String getMediaId() { return mediaId; }
    public int getType() { return type; }
    public String getId() { return id; }
    public String getUserId() { return userId; }
    public String getPrice() { return price; }
    public String getUserPortrait() { return userPortrait; }
    public String getUserName() { return userName; }
    public String getUserSign() { return userSign; }
    public String getCreateTime() { return createTime; }
    public int getIsPaid() { return isPaid; }
    public int getIsPraise() { return isPraise; }
    public void setIsPraise(int isPraise) { this.isPraise = isPraise; }
    public int getPraiseCount() { return praiseCount; }
    public void setPraiseCount(int praiseCount) { this.praiseCount = praiseCount; }
    public List<String> getFiles() { return files; }
    public List<QueryQuestionDetailResponse> getList() { return list; }
    public String getMediaPortrait() { return mediaPortrait; }
    public String getMediaName() { return mediaName; }
    public String getMediaRank() { return mediaRank; }
    public int getCategory() { return category; }

    /**
     * Base fields go first because the Parcel constructor consumes them with super(in) before
     * reading anything declared in this class.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.shareUrl);
        dest.writeString(this.content);
        dest.writeString(this.mediaId);
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.price);
        dest.writeString(this.userPortrait);
        dest.writeString(this.userName);
        dest.writeString(this.userSign);
        dest.writeString(this.createTime);
        dest.writeInt(this.isPaid);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.praiseCount);
        // writeStringList and writeTypedList record a length before the items, and a null list is
        // written as -1. That length tells the readers how many items to consume before they reach
        // mediaPortrait.
        dest.writeStringList(this.files);
        dest.writeTypedList(this.list);
        dest.writeString(this.mediaPortrait);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaRank);
        dest.writeInt(this.category);
    }

    protected QueryQuestionDetailResponse(Parcel in) {
        super(in);
        this.shareUrl = in.readString();
        this.content = in.readString();
        this.mediaId = in.readString();
        this.type = in.readInt();
        this.id = in.readString();
        this.userId = in.readString();
        this.price = in.readString();
        this.userPortrait = in.readString();
        this.userName = in.readString();
        this.userSign = in.readString();
        this.createTime = in.readString();
        this.isPaid = in.readInt();
        this.isPraise = in.readInt();
        this.praiseCount = in.readInt();
        // createStringArrayList and createTypedArrayList must sit at the same positions as their
        // writers. For example, a two-file list is read as a count of 2 followed by two strings,
        // which leaves the cursor at the nested list.
        this.files = in.createStringArrayList();
        this.list = in.createTypedArrayList(QueryQuestionDetailResponse.CREATOR);
        this.mediaPortrait = in.readString();
        this.mediaName = in.readString();
        this.mediaRank = in.readString();
        this.category = in.readInt();
    }

    public static final Creator<QueryQuestionDetailResponse> CREATOR = new Creator<QueryQuestionDetailResponse>() {
        @Override public QueryQuestionDetailResponse createFromParcel(Parcel in) { return new QueryQuestionDetailResponse(in); }
        @Override public QueryQuestionDetailResponse[] newArray(int size) { return new QueryQuestionDetailResponse[size]; }
    };
}
