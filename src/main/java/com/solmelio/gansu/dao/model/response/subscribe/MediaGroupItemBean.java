/*
 * Describes one selectable group entry: a code and a name, plus a select flag that callers toggle
 * through setSelect, the only mutable field. It is a plain Parcelable: the flag is written as one
 * byte before the two strings and read back in that order.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaGroupItemBean implements Parcelable {
    private boolean select;
    private String code;
    private String name;

    public MediaGroupItemBean() {
    }

    public void setSelect(boolean select) { this.select = select; }
    public boolean isSelect() { return select; }
    public String getCode() { return code; }
    public String getName() { return name; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is encoded as a byte, with true written as 1 and false as 0.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.code);
        dest.writeString(this.name);
    }

    protected MediaGroupItemBean(Parcel in) {
        // Any nonzero byte reads as true, so 1 becomes true and 0 becomes false, matching the
        // write.
        this.select = in.readByte() != 0;
        this.code = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaGroupItemBean> CREATOR = new Creator<MediaGroupItemBean>() {
        @Override public MediaGroupItemBean createFromParcel(Parcel in) { return new MediaGroupItemBean(in); }
        @Override public MediaGroupItemBean[] newArray(int size) { return new MediaGroupItemBean[size]; }
    };
}
