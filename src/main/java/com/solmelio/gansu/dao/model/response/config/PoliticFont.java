package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PoliticFont implements Parcelable {
    public PoliticFont() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected PoliticFont(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoliticFont> CREATOR = new Creator<PoliticFont>() {
        @Override
        public PoliticFont createFromParcel(Parcel source) {
            return new PoliticFont(source);
        }

        @Override
        public PoliticFont[] newArray(int size) {
            return new PoliticFont[size];
        }
    };
}
