/*
 * Holds one program entry, seven Strings, a select boolean and an int type, and parcels it field
 * by field. Most fields have setters, so a caller can fill an instance after the no-argument
 * constructor; createtime has no setter and within this class is only assigned by the Parcel
 * constructor. select is changed with setSelect and is written to the Parcel and restored with the
 * rest.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class VodProgramBean implements Parcelable {
    private String summary;
    private String path;
    private String id;
    private String title;
    private String coverImg;
    private boolean select;
    private String createtime;
    private String shareUrl;
    private int type;

    public VodProgramBean() {
    }

    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCoverImg() { return coverImg; }
    public void setCoverImg(String coverImg) { this.coverImg = coverImg; }
    public void setSelect(boolean select) { this.select = select; }
    public boolean isSelect() { return select; }
    public String getCreatetime() { return createtime; }
    public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
    public String getShareUrl() { return shareUrl; }
    public void setType(int type) { this.type = type; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.summary);
        dest.writeString(this.path);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.coverImg);
        // select goes in as one byte, 1 for true and 0 for false, between coverImg and createtime.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.createtime);
        dest.writeString(this.shareUrl);
        // type is the only int and is written last, so the Parcel constructor reads it last.
        dest.writeInt(this.type);
    }

    /**
     * Reads the same nine values in the same order writeToParcel writes them.
     */
    protected VodProgramBean(Parcel in) {
        this.summary = in.readString();
        this.path = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.coverImg = in.readString();
        // Any nonzero byte reads back as true.
        this.select = in.readByte() != 0;
        this.createtime = in.readString();
        this.shareUrl = in.readString();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances, including each element when
     * a list of these is parcelled.
     */
    public static final Creator<VodProgramBean> CREATOR = new Creator<VodProgramBean>() {
        @Override public VodProgramBean createFromParcel(Parcel in) { return new VodProgramBean(in); }
        @Override public VodProgramBean[] newArray(int size) { return new VodProgramBean[size]; }
    };
}
