/*
 * Describes one attachment by path, width, height, id and type, and implements Parcelable directly
 * with those five values in that order.
 */
package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

public class AttachBean implements Parcelable {
    private String path;
    private int width;
    private int height;
    private String id;
    private int type;

    public AttachBean() {
    }

    public String getPath() { return path; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getId() { return id; }
    public int getType() { return type; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is string, int, int, string, int. Width and height share a type, so
        // swapping them on one side only would turn a 640 by 480 attachment into 480 by 640 with
        // no error.
        dest.writeString(this.path);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.id);
        dest.writeInt(this.type);
    }

    protected AttachBean(Parcel in) {
        this.path = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.id = in.readString();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    public static final Creator<AttachBean> CREATOR = new Creator<AttachBean>() {
        @Override public AttachBean createFromParcel(Parcel in) { return new AttachBean(in); }
        @Override public AttachBean[] newArray(int size) { return new AttachBean[size]; }
    };
}
