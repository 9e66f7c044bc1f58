package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ServeFont implements Parcelable {
    public ServeFont() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ServeFont(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServeFont> CREATOR = new Creator<ServeFont>() {
        @Override
        public ServeFont createFromParcel(Parcel source) {
            return new ServeFont(source);
        }

        @Override
        public ServeFont[] newArray(int size) {
            return new ServeFont[size];
        }
    };
}
