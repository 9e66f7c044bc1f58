/*
 * Holds a single string setting and carries it across Android Parcel boundaries, with CREATOR
 * calling the Parcel constructor to rebuild it.
 */
package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ServeFont implements Parcelable {
    private String listLeftLine;

    public ServeFont() {
    }

    public String getListLeftLine() { return listLeftLine; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.listLeftLine);
    }

    protected ServeFont(Parcel in) {
        // Reads the one string written by writeToParcel, and a null written there comes back as
        // null.
        this.listLeftLine = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServeFont> CREATOR = new Creator<ServeFont>() {
        @Override public ServeFont createFromParcel(Parcel in) { return new ServeFont(in); }
        @Override public ServeFont[] newArray(int size) { return new ServeFont[size]; }
    };
}
