/*
 * Holds one left message (id, media id, content and creation time, all strings) as a plain
 * Parcelable with no base class. writeToParcel writes the four strings in field order and the
 * Parcel constructor reads them in that same order. A Parcel carries no field names, so a change
 * on one side alone shifts every later value.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaveMessageBean implements Parcelable {
    private String id;
    private String mediaId;
    private String content;
    private String createTime;

    public LeaveMessageBean() {
    }

    public String getId() { return id; }
    public String getMediaId() { return mediaId; }
    public String getContent() { return content; }
    public String getCreateTime() { return createTime; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
    }

    /**
     * A null string written by writeString comes back as null, so null fields survive the round
     * trip.
     */
    protected LeaveMessageBean(Parcel in) {
        this.id = in.readString();
        this.mediaId = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
    }

    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LeaveMessageBean> CREATOR = new Creator<LeaveMessageBean>() {
        @Override public LeaveMessageBean createFromParcel(Parcel in) { return new LeaveMessageBean(in); }
        @Override public LeaveMessageBean[] newArray(int size) { return new LeaveMessageBean[size]; }
    };
}
