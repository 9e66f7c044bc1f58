/*
 * Represents one comment entry: a content id, an int content type, an int list pattern, the
 * original title and the comment text. It moves them through a Parcel as a standalone Parcelable
 * with no base-class part. CommentListResult parcels lists of it with writeTypedList and rebuilds
 * them through this CREATOR.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentBean implements Parcelable {
    private String contentId;
    private int contentType;
    private int mListpattern;
    private String originalTitle;
    private String content;

    public CommentBean() {
    }

    public String getContentId() { return contentId; }
    public int getContentType() { return contentType; }
    public int getmListpattern() { return mListpattern; }
    public String getOriginalTitle() { return originalTitle; }
    public String getContent() { return content; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
        dest.writeInt(this.contentType);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.originalTitle);
        dest.writeString(this.content);
    }

    protected CommentBean(Parcel in) {
        this.contentId = in.readString();
        // Two ints follow the first string; reading them in swapped order would exchange
        // contentType and mListpattern without any error, since both are ints.
        this.contentType = in.readInt();
        this.mListpattern = in.readInt();
        this.originalTitle = in.readString();
        this.content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override public CommentBean createFromParcel(Parcel in) { return new CommentBean(in); }
        @Override public CommentBean[] newArray(int size) { return new CommentBean[size]; }
    };
}
