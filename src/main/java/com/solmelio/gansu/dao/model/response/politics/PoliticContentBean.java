/*
 * Holds one content item as four strings (title, shareUrl, id and createtime) and moves them
 * through a Parcel in exactly that order. Only the title has a setter; the other three have no
 * setter here and are filled by the Parcel constructor.
 */
package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

public class PoliticContentBean implements Parcelable {
    private String title;
    private String shareUrl;
    private String id;
    private String createtime;

    public PoliticContentBean() {
    }

    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public String getShareUrl() { return shareUrl; }
    public String getId() { return id; }
    public String getCreatetime() { return createtime; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.shareUrl);
        dest.writeString(this.id);
        dest.writeString(this.createtime);
    }

    /**
     * Reads the four strings in the same order that writeToParcel wrote them. Because every field
     * is a string, a reordering would not fail; it would silently shift values between fields. Any
     * field written as null reads back as null.
     */
    protected PoliticContentBean(Parcel in) {
        this.title = in.readString();
        this.shareUrl = in.readString();
        this.id = in.readString();
        this.createtime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoliticContentBean> CREATOR = new Creator<PoliticContentBean>() {
        @Override public PoliticContentBean createFromParcel(Parcel in) { return new PoliticContentBean(in); }
        @Override public PoliticContentBean[] newArray(int size) { return new PoliticContentBean[size]; }
    };
}
