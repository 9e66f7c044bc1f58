package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerBean implements Parcelable {
    private String id;
    private String mediaId;

    public AnswerBean() {
    }

    public String getId() { return id; }
    public String getMediaId() { return mediaId; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
    }

    protected AnswerBean(Parcel in) {
        this.id = in.readString();
        this.mediaId = in.readString();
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
