/*
 * Carries a praise count and an id, parcelled after the superclass fields. Only the count has a
 * setter; the id has none.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class NewsPraiseBean extends BaseResponse {
    private int praiseCount;
    private String id;

    public NewsPraiseBean() {
    }

    public int getPraiseCount() { return praiseCount; }
    public void setPraiseCount(int praiseCount) { this.praiseCount = praiseCount; }
    public String getId() { return id; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The int is written before the string and must be read back in that order. Otherwise the
        // count would be taken from the string's length prefix.
        dest.writeInt(this.praiseCount);
        dest.writeString(this.id);
    }

    protected NewsPraiseBean(Parcel in) {
        super(in);
        this.praiseCount = in.readInt();
        this.id = in.readString();
    }

    public static final Creator<NewsPraiseBean> CREATOR = new Creator<NewsPraiseBean>() {
        @Override public NewsPraiseBean createFromParcel(Parcel in) { return new NewsPraiseBean(in); }
        @Override public NewsPraiseBean[] newArray(int size) { return new NewsPraiseBean[size]; }
    };
}
