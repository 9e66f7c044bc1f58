/*
 * Holds nine top-navigation style values, one int and eight strings, and passes them through an
 * Android Parcel. writeToParcel sets the order, and the Parcel constructor reads the values back
 * field by field. CREATOR lets the platform rebuild instances and arrays. That constructor is the
 * only code here that assigns the fields, and the getters expose them read-only.
 */
package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class TopNavFont implements Parcelable {
    /**
     * navBgColorType is kept as a raw int that this class does not interpret. When it is never
     * assigned, it reads as 0, the Java default.
     */
    private int navBgColorType;
    private String navBgColor;
    private String navBgColorTarget;
    private String searchBgColor;
    private String searchFontColor;
    private String defaultColor;
    private String activeColor;
    private String underLineColor;
    private String titleColor;

    public TopNavFont() {
    }

    public int getNavBgColorType() { return navBgColorType; }
    public String getNavBgColor() { return navBgColor; }
    public String getNavBgColorTarget() { return navBgColorTarget; }
    public String getSearchBgColor() { return searchBgColor; }
    public String getSearchFontColor() { return searchFontColor; }
    public String getDefaultColor() { return defaultColor; }
    public String getActiveColor() { return activeColor; }
    public String getUnderLineColor() { return underLineColor; }
    public String getTitleColor() { return titleColor; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int leads the record. Moving it or any string on only one side, here or in the
        // constructor, shifts every later read by one field and mixes up the values.
        dest.writeInt(this.navBgColorType);
        dest.writeString(this.navBgColor);
        dest.writeString(this.navBgColorTarget);
        dest.writeString(this.searchBgColor);
        dest.writeString(this.searchFontColor);
        dest.writeString(this.defaultColor);
        dest.writeString(this.activeColor);
        dest.writeString(this.underLineColor);
        dest.writeString(this.titleColor);
    }

    protected TopNavFont(Parcel in) {
        // The int must be read first because writeToParcel writes it first.
        this.navBgColorType = in.readInt();
        this.navBgColor = in.readString();
        this.navBgColorTarget = in.readString();
        this.searchBgColor = in.readString();
        this.searchFontColor = in.readString();
        this.defaultColor = in.readString();
        this.activeColor = in.readString();
        this.underLineColor = in.readString();
        this.titleColor = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopNavFont> CREATOR = new Creator<TopNavFont>() {
        @Override public TopNavFont createFromParcel(Parcel in) { return new TopNavFont(in); }
        @Override public TopNavFont[] newArray(int size) { return new TopNavFont[size]; }
    };
}
