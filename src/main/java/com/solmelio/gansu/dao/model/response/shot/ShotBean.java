/*
 * Holds one entry with an id, a list of ImageInfo, text fields and two ints, on top of the
 * BaseResponse fields and parcelled in a fixed order. ShotListResoponse uses it as a list element,
 * so each element writes its own base fields ahead of its values. There are getters only, so
 * within this class the fields are assigned by the Parcel constructor.
 */
package com.solmelio.gansu.dao.model.response.shot;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class ShotBean extends BaseResponse {
    private String id;
    private List<ImageInfo> fileList;
    private String title;
    private String createtime;
    private int visitCount;
    private int state;
    private String number;
    private String content;
    private String url;
    private String opinion;
    private String dealtime;

    public ShotBean() {
    }

    public String getId() { return id; }
    public List<ImageInfo> getFileList() { return fileList; }
    public String getTitle() { return title; }
    public String getCreatetime() { return createtime; }
    public int getVisitCount() { return visitCount; }
    public int getState() { return state; }
    public String getNumber() { return number; }
    public String getContent() { return content; }
    public String getUrl() { return url; }
    public String getOpinion() { return opinion; }
    public String getDealtime() { return dealtime; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        // The image list is second, right after id; its count and every ImageInfo are written in
        // full before title, so the reader reaches title only after consuming the whole list.
        dest.writeTypedList(this.fileList);
        dest.writeString(this.title);
        dest.writeString(this.createtime);
        dest.writeInt(this.visitCount);
        dest.writeInt(this.state);
        dest.writeString(this.number);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeString(this.opinion);
        dest.writeString(this.dealtime);
    }

    protected ShotBean(Parcel in) {
        super(in);
        this.id = in.readString();
        // Each image is rebuilt through ImageInfo.CREATOR; a null fileList comes back null.
        this.fileList = in.createTypedArrayList(ImageInfo.CREATOR);
        this.title = in.readString();
        this.createtime = in.readString();
        // visitCount and state are the two ints, read back to back in the order they were written.
        this.visitCount = in.readInt();
        this.state = in.readInt();
        this.number = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.opinion = in.readString();
        this.dealtime = in.readString();
    }

    public static final Creator<ShotBean> CREATOR = new Creator<ShotBean>() {
        @Override public ShotBean createFromParcel(Parcel in) { return new ShotBean(in); }
        @Override public ShotBean[] newArray(int size) { return new ShotBean[size]; }
    };
}
