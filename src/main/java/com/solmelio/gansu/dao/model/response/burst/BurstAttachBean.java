/*
 * Describes one attachment with a numeric type, two path strings, a width and a height, all
 * exposed through read-only getters. It implements Parcelable directly with no base class, and
 * BurstDetailResult holds it in a typed list.
 */
package com.solmelio.gansu.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

public class BurstAttachBean implements Parcelable {
    private int type;
    private String path;
    private String path_s;
    private int width;
    private int height;

    public BurstAttachBean() {
    }

    public int getType() { return type; }
    public String getPath() { return path; }
    public String getPath_s() { return path_s; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write and read order is type, path, path_s, width, height. A mismatch would shift the
        // strings and ints into the wrong fields, or make the reads fail.
        dest.writeInt(this.type);
        dest.writeString(this.path);
        dest.writeString(this.path_s);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    protected BurstAttachBean(Parcel in) {
        this.type = in.readInt();
        this.path = in.readString();
        this.path_s = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BurstAttachBean> CREATOR = new Creator<BurstAttachBean>() {
        @Override public BurstAttachBean createFromParcel(Parcel in) { return new BurstAttachBean(in); }
        @Override public BurstAttachBean[] newArray(int size) { return new BurstAttachBean[size]; }
    };
}
