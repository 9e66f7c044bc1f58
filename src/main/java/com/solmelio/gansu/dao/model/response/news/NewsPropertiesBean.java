/*
 * Holds the comment, praise and visit counters for one content id. It implements Parcelable
 * directly, with no response base class, so its Parcel layout is just these four values.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsPropertiesBean implements Parcelable {
    private String contentId;
    private int commentCount;
    private int praiseCount;
    private int visitCount;

    public NewsPropertiesBean() {
    }

    public String getContentId() { return contentId; }
    public int getCommentCount() { return commentCount; }
    public int getPraiseCount() { return praiseCount; }
    public int getVisitCount() { return visitCount; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters here. With commentCount 3 and praiseCount 7, reading praise before comment
        // in the constructor would give back 7 comments and 3 praises.
        dest.writeString(this.contentId);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.visitCount);
    }

    protected NewsPropertiesBean(Parcel in) {
        this.contentId = in.readString();
        this.commentCount = in.readInt();
        this.praiseCount = in.readInt();
        this.visitCount = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<NewsPropertiesBean> CREATOR = new Creator<NewsPropertiesBean>() {
        @Override public NewsPropertiesBean createFromParcel(Parcel in) { return new NewsPropertiesBean(in); }
        @Override public NewsPropertiesBean[] newArray(int size) { return new NewsPropertiesBean[size]; }
    };
}
