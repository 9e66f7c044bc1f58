/*
 * Describes one program entry with an int, six Strings and a select boolean, parcelled field by
 * field. select is the only value with a setter, so it is the one part a caller can change after
 * construction, and it is still written into the Parcel and survives the round trip.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramBean implements Parcelable {
    private int isLiving;
    private String channelId;
    private String id;
    private String programName;
    private String cover;
    private String shareUrl;
    private boolean select;
    private String cover_s;

    public ProgramBean() {
    }

    public int getIsLiving() { return isLiving; }
    public String getChannelId() { return channelId; }
    public String getId() { return id; }
    public String getProgramName() { return programName; }
    public String getCover() { return cover; }
    public String getShareUrl() { return shareUrl; }
    public void setSelect(boolean select) { this.select = select; }
    public boolean isSelect() { return select; }
    public String getCover_s() { return cover_s; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isLiving);
        dest.writeString(this.channelId);
        dest.writeString(this.id);
        dest.writeString(this.programName);
        dest.writeString(this.cover);
        dest.writeString(this.shareUrl);
        // Parcel is given select as one byte here: true becomes 1 and false becomes 0.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.cover_s);
    }

    /**
     * Reads the same types in the same order as writeToParcel; cover_s is last on both sides.
     */
    protected ProgramBean(Parcel in) {
        this.isLiving = in.readInt();
        this.channelId = in.readString();
        this.id = in.readString();
        this.programName = in.readString();
        this.cover = in.readString();
        this.shareUrl = in.readString();
        // Any nonzero byte reads back as true, so a written 1 restores true and 0 restores false.
        this.select = in.readByte() != 0;
        this.cover_s = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProgramBean> CREATOR = new Creator<ProgramBean>() {
        @Override public ProgramBean createFromParcel(Parcel in) { return new ProgramBean(in); }
        @Override public ProgramBean[] newArray(int size) { return new ProgramBean[size]; }
    };
}
