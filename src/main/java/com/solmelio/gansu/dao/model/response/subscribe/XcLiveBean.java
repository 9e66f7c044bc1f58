/*
 * Serves both as a list response and as a single item: the list field holds entries of this same
 * class, each carrying cast state, content id, cover image, visit count, title and duration.
 * writeToParcel writes the base list fields, then the list, then the item fields, and the Parcel
 * constructor reads in that same order. Each nested entry therefore also reads its own base fields
 * and its own list, which may be null.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class XcLiveBean extends BaseListResponse {
    private List<XcLiveBean> list;
    private int castState;
    private String contentId;
    private String createtime;
    private String castCoverImg;
    private int visitCount;
    private String title;
    private int duration;

    public XcLiveBean() {
    }

    public List<XcLiveBean> getList() { return list; }
    public int getCastState() { return castState; }
    public String getContentId() { return contentId; }
    public String getCreatetime() { return createtime; }
    public String getCastCoverImg() { return castCoverImg; }
    public int getVisitCount() { return visitCount; }
    public String getTitle() { return title; }
    public int getDuration() { return duration; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.castState);
        dest.writeString(this.contentId);
        dest.writeString(this.createtime);
        dest.writeString(this.castCoverImg);
        dest.writeInt(this.visitCount);
        dest.writeString(this.title);
        dest.writeInt(this.duration);
    }

    protected XcLiveBean(Parcel in) {
        super(in);
        // Recursion stops wherever a nested entry's list was written as null, because
        // createTypedArrayList then reads -1 and returns null without building any elements.
        this.list = in.createTypedArrayList(XcLiveBean.CREATOR);
        this.castState = in.readInt();
        this.contentId = in.readString();
        this.createtime = in.readString();
        this.castCoverImg = in.readString();
        this.visitCount = in.readInt();
        this.title = in.readString();
        this.duration = in.readInt();
    }

    public static final Creator<XcLiveBean> CREATOR = new Creator<XcLiveBean>() {
        @Override public XcLiveBean createFromParcel(Parcel in) { return new XcLiveBean(in); }
        @Override public XcLiveBean[] newArray(int size) { return new XcLiveBean[size]; }
    };
}
