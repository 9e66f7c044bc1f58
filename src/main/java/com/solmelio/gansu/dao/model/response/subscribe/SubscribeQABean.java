/*
 * Holds one question-and-answer entry with its praise state. It parcels its five fields in a fixed
 * order, and the Parcel constructor, reached via CREATOR, reads them back in that order.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscribeQABean implements Parcelable {
    private String content;
    private String id;
    private String createTime;
    private int praiseCount;
    private int isPraise;

    public SubscribeQABean() {
    }

    public String getContent() { return content; }
    public String getId() { return id; }
    public String getCreateTime() { return createTime; }
    /**
     * praiseCount and isPraise are set here and are written as the fourth and fifth parcel values,
     * after the three strings.
     */
    public void setPraiseCount(int praiseCount) { this.praiseCount = praiseCount; }
    public void setIsPraise(int isPraise) { this.isPraise = isPraise; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.id);
        dest.writeString(this.createTime);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.isPraise);
    }

    protected SubscribeQABean(Parcel in) {
        this.content = in.readString();
        this.id = in.readString();
        this.createTime = in.readString();
        // The ints are read only after the three strings. Reading an int any earlier would consume
        // bytes that belong to content, id or createTime.
        this.praiseCount = in.readInt();
        this.isPraise = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubscribeQABean> CREATOR = new Creator<SubscribeQABean>() {
        @Override public SubscribeQABean createFromParcel(Parcel in) { return new SubscribeQABean(in); }
        @Override public SubscribeQABean[] newArray(int size) { return new SubscribeQABean[size]; }
    };
}
