package com.solmelio.gansu.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentBean implements Parcelable {
    public CommentBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CommentBean(Parcel in) {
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
