/*
 * Holds four string settings, one action-bar value and three tab values, and carries them through
 * an Android Parcel. writeToParcel fixes the field order, the Parcel constructor reads them in
 * that order, and CREATOR is what the platform calls to rebuild instances.
 */
package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PoliticFont implements Parcelable {
    private String floatActionBar;
    private String tabDefaultColor;
    private String tabActiveColor;
    private String tabUnderLineColor;

    public PoliticFont() {
    }

    public String getFloatActionBar() { return floatActionBar; }
    public String getTabDefaultColor() { return tabDefaultColor; }
    public String getTabActiveColor() { return tabActiveColor; }
    public String getTabUnderLineColor() { return tabUnderLineColor; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so missing values stay
        // missing after the round trip rather than turning into empty strings.
        dest.writeString(this.floatActionBar);
        dest.writeString(this.tabDefaultColor);
        dest.writeString(this.tabActiveColor);
        dest.writeString(this.tabUnderLineColor);
    }

    protected PoliticFont(Parcel in) {
        this.floatActionBar = in.readString();
        this.tabDefaultColor = in.readString();
        this.tabActiveColor = in.readString();
        this.tabUnderLineColor = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoliticFont> CREATOR = new Creator<PoliticFont>() {
        @Override public PoliticFont createFromParcel(Parcel in) { return new PoliticFont(in); }
        @Override public PoliticFont[] newArray(int size) { return new PoliticFont[size]; }
    };
}
