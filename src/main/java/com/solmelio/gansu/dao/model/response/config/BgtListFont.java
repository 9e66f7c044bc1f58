package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class BgtListFont implements Parcelable {
    public BgtListFont() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected BgtListFont(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BgtListFont> CREATOR = new Creator<BgtListFont>() {
        @Override
        public BgtListFont createFromParcel(Parcel source) {
            return new BgtListFont(source);
        }

        @Override
        public BgtListFont[] newArray(int size) {
            return new BgtListFont[size];
        }
    };
}
