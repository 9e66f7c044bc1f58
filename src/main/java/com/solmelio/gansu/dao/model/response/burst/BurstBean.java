/*
 * One list entry with an id, a title, a creation time string and an integer state. The values are
 * exposed through getters and parcelled directly, without a base class.
 */
package com.solmelio.gansu.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

public class BurstBean implements Parcelable {
    private String id;
    private String title;
    private String createtime;
    private int state;

    public BurstBean() {
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getCreatetime() { return createtime; }
    public int getState() { return state; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads these four values back in this same order: the three strings
        // first, state last.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.createtime);
        dest.writeInt(this.state);
    }

    protected BurstBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.createtime = in.readString();
        this.state = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * MyBurstResult uses this Creator to rebuild each element of its list.
     */
    public static final Creator<BurstBean> CREATOR = new Creator<BurstBean>() {
        @Override public BurstBean createFromParcel(Parcel in) { return new BurstBean(in); }
        @Override public BurstBean[] newArray(int size) { return new BurstBean[size]; }
    };
}
