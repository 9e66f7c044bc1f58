/*
 * Carries one question record and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel writes the twelve fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The parcel holds no field names, so
 * the two sequences must stay aligned line for line. Only the praise flag and the praise count
 * have setters, so those are the only fields a caller can change after the object is built.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryQuestionByCode implements Parcelable {
    private int price;
    private String siteId;
    private String id;
    private String mediaId;
    private String userPortrait;
    private String userName;
    private String userSign;
    private String createTime;
    private String content;
    private String state;
    private int isPraise;
    private int praiseCount;

    public QueryQuestionByCode() {
    }

    public int getPrice() { return price; }
    public String getSiteId() { return siteId; }
    public String getId() { return id; }
    public String getMediaId() { return mediaId; }
    public String getUserPortrait() { return userPortrait; }
    public String getUserName() { return userName; }
    public String getUserSign() { return userSign; }
    public String getCreateTime() { return createTime; }
    public String getContent() { return content; }
    public String getState() { return state; }
    public int getIsPraise() { return isPraise; }
    /**
     * isPraise and praiseCount can be changed in place, and whatever they hold at that moment is
     * what the next writeToParcel call writes.
     */
    public void setIsPraise(int isPraise) { this.isPraise = isPraise; }
    public int getPraiseCount() { return praiseCount; }
    public void setPraiseCount(int praiseCount) { this.praiseCount = praiseCount; }

    /**
     * The write order here is the contract the Parcel constructor depends on: an int, nine
     * strings, then two ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.price);
        dest.writeString(this.siteId);
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
        dest.writeString(this.userPortrait);
        dest.writeString(this.userName);
        dest.writeString(this.userSign);
        dest.writeString(this.createTime);
        dest.writeString(this.content);
        dest.writeString(this.state);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.praiseCount);
    }

    protected QueryQuestionByCode(Parcel in) {
        // Fields are read in write order. If, say, siteId and id were swapped here but not in
        // writeToParcel, a parcel written with siteId "a" and id "b" would come back with siteId
        // "b" and id "a".
        this.price = in.readInt();
        this.siteId = in.readString();
        this.id = in.readString();
        this.mediaId = in.readString();
        this.userPortrait = in.readString();
        this.userName = in.readString();
        this.userSign = in.readString();
        this.createTime = in.readString();
        this.content = in.readString();
        this.state = in.readString();
        this.isPraise = in.readInt();
        this.praiseCount = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents hold no file descriptors, which matches the fact
        // that only strings and ints are written.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances, both directly and as
     * elements of typed lists.
     */
    public static final Creator<QueryQuestionByCode> CREATOR = new Creator<QueryQuestionByCode>() {
        @Override public QueryQuestionByCode createFromParcel(Parcel in) { return new QueryQuestionByCode(in); }
        @Override public QueryQuestionByCode[] newArray(int size) { return new QueryQuestionByCode[size]; }
    };
}
