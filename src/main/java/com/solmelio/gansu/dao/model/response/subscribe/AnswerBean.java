/*
 * Holds one answer entry as four Strings, id, mediaId, title and createTime, parcelled in that
 * order and used as the element type of AnswerResponse.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerBean implements Parcelable {
    private String id;
    private String mediaId;
    private String title;
    private String createTime;

    public AnswerBean() {
    }

    public String getId() { return id; }
    public String getMediaId() { return mediaId; }
    public String getTitle() { return title; }
    public String getCreateTime() { return createTime; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
        dest.writeString(this.title);
        dest.writeString(this.createTime);
    }

    /**
     * Reads the four Strings in writeToParcel's order; since all are Strings, a mismatch would not
     * throw but would put values in the wrong fields.
     */
    protected AnswerBean(Parcel in) {
        this.id = in.readString();
        this.mediaId = in.readString();
        this.title = in.readString();
        this.createTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnswerBean> CREATOR = new Creator<AnswerBean>() {
        @Override public AnswerBean createFromParcel(Parcel in) { return new AnswerBean(in); }
        @Override public AnswerBean[] newArray(int size) { return new AnswerBean[size]; }
    };
}
