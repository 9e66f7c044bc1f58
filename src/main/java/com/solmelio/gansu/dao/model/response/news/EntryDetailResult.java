/*
 * Holds one entry's detail: id, user entry URL, title, URL, an int isShare, cover image and
 * publish time, all parceled after the BaseResponse part. EntryListResult stores a list of these
 * and rebuilds it through this CREATOR, so each element in that list also carries its own
 * BaseResponse part in the parcel.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class EntryDetailResult extends BaseResponse {
    private String id;
    private String userEntryUrl;
    private String title;
    private String url;
    private int isShare;
    private String coverImg;
    private String publishTime;

    public EntryDetailResult() {
    }

    public String getId() { return id; }
    public String getUserEntryUrl() { return userEntryUrl; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public int getIsShare() { return isShare; }
    public String getCoverImg() { return coverImg; }
    public String getPublishTime() { return publishTime; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.userEntryUrl);
        dest.writeString(this.title);
        dest.writeString(this.url);
        // isShare is the only int; the strings before and after it must keep their positions in
        // both methods, or url and coverImg would read the wrong bytes.
        dest.writeInt(this.isShare);
        dest.writeString(this.coverImg);
        dest.writeString(this.publishTime);
    }

    protected EntryDetailResult(Parcel in) {
        super(in);
        this.id = in.readString();
        this.userEntryUrl = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.isShare = in.readInt();
        this.coverImg = in.readString();
        this.publishTime = in.readString();
    }

    public static final Creator<EntryDetailResult> CREATOR = new Creator<EntryDetailResult>() {
        @Override public EntryDetailResult createFromParcel(Parcel in) { return new EntryDetailResult(in); }
        @Override public EntryDetailResult[] newArray(int size) { return new EntryDetailResult[size]; }
    };
}
