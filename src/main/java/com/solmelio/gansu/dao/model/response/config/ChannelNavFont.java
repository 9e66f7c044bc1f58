/*
 * Carries seven string settings, split into a top-level group and a sub-channel group, through an
 * Android Parcel. writeToParcel writes the fields in a fixed order and the Parcel constructor
 * reads them back in that same order. CREATOR is what the platform calls to rebuild instances and
 * arrays. There are no setters, so the parcel constructor is the only code here that assigns the
 * fields.
 */
package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelNavFont implements Parcelable {
    private String defaultColor;
    private String activeColor;
    private String underLineColor;
    private String subChannelActiveBgColor;
    private String subChannelDefaultBgColor;
    private String subChannelDefaultColor;
    private String subChannelActiveColor;

    public ChannelNavFont() {
    }

    public String getDefaultColor() { return defaultColor; }
    public String getActiveColor() { return activeColor; }
    public String getUnderLineColor() { return underLineColor; }
    public String getSubChannelActiveBgColor() { return subChannelActiveBgColor; }
    public String getSubChannelDefaultBgColor() { return subChannelDefaultBgColor; }
    public String getSubChannelDefaultColor() { return subChannelDefaultColor; }
    public String getSubChannelActiveColor() { return subChannelActiveColor; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data has no field names, so this order is the format. Adding, removing or
        // reordering a write needs the same change in the constructor below, or every later field
        // is read into the wrong slot.
        dest.writeString(this.defaultColor);
        dest.writeString(this.activeColor);
        dest.writeString(this.underLineColor);
        dest.writeString(this.subChannelActiveBgColor);
        dest.writeString(this.subChannelDefaultBgColor);
        dest.writeString(this.subChannelDefaultColor);
        dest.writeString(this.subChannelActiveColor);
    }

    protected ChannelNavFont(Parcel in) {
        // These reads mirror the writes one to one, and a null string written above comes back as
        // null here.
        this.defaultColor = in.readString();
        this.activeColor = in.readString();
        this.underLineColor = in.readString();
        this.subChannelActiveBgColor = in.readString();
        this.subChannelDefaultBgColor = in.readString();
        this.subChannelDefaultColor = in.readString();
        this.subChannelActiveColor = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChannelNavFont> CREATOR = new Creator<ChannelNavFont>() {
        @Override public ChannelNavFont createFromParcel(Parcel in) { return new ChannelNavFont(in); }
        @Override public ChannelNavFont[] newArray(int size) { return new ChannelNavFont[size]; }
    };
}
