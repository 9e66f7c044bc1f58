/*
 * Holds one string setting and carries it across Android Parcel boundaries. writeToParcel and the
 * Parcel constructor handle the single field, and CREATOR rebuilds instances from a parcel.
 */
package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class BgtListFont implements Parcelable {
    private String listStateFont;

    public BgtListFont() {
    }

    public String getListStateFont() { return listStateFont; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null value is written as a null marker and read back as null, so an unset field
        // survives the round trip.
        dest.writeString(this.listStateFont);
    }

    protected BgtListFont(Parcel in) {
        this.listStateFont = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BgtListFont> CREATOR = new Creator<BgtListFont>() {
        @Override public BgtListFont createFromParcel(Parcel in) { return new BgtListFont(in); }
        @Override public BgtListFont[] newArray(int size) { return new BgtListFont[size]; }
    };
}
