/*
 * Holds one message entry, two ints and eight Strings, and carries it through an Android Parcel as
 * a Parcelable. Within this class only the Parcel constructor assigns the fields, since there are
 * getters but no setters; the no-argument constructor leaves every String null and each int 0.
 * writeToParcel and the Parcel constructor are a pair and must stay field for field in step.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageBean implements Parcelable {
    private int commentType;
    private String activityId;
    private int activityType;
    private String userId;
    private String userHeadImg;
    private String txt;
    private String createtime;
    private String toUserName;
    private String userName;
    private String auditTime;

    public MessageBean() {
    }

    public int getCommentType() { return commentType; }
    public String getActivityId() { return activityId; }
    public int getActivityType() { return activityType; }
    public String getUserId() { return userId; }
    public String getUserHeadImg() { return userHeadImg; }
    public String getTxt() { return txt; }
    public String getCreatetime() { return createtime; }
    public String getToUserName() { return toUserName; }
    public String getUserName() { return userName; }
    public String getAuditTime() { return auditTime; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in a fixed order, commentType first and auditTime last; a null String is written
        // as a null marker and reads back as null.
        dest.writeInt(this.commentType);
        dest.writeString(this.activityId);
        dest.writeInt(this.activityType);
        dest.writeString(this.userId);
        dest.writeString(this.userHeadImg);
        dest.writeString(this.txt);
        dest.writeString(this.createtime);
        dest.writeString(this.toUserName);
        dest.writeString(this.userName);
        dest.writeString(this.auditTime);
    }

    /**
     * Reads the same types in the same order writeToParcel writes them; adding or moving a field
     * on one side only shifts every later read onto the wrong field.
     */
    protected MessageBean(Parcel in) {
        this.commentType = in.readInt();
        this.activityId = in.readString();
        this.activityType = in.readInt();
        this.userId = in.readString();
        this.userHeadImg = in.readString();
        this.txt = in.readString();
        this.createtime = in.readString();
        this.toUserName = in.readString();
        this.userName = in.readString();
        this.auditTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances, and newArray supplies
     * a typed array when arrays of this bean are parcelled.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override public MessageBean createFromParcel(Parcel in) { return new MessageBean(in); }
        @Override public MessageBean[] newArray(int size) { return new MessageBean[size]; }
    };
}
