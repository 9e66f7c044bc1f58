package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class AppTheme implements Parcelable {
    public AppTheme() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected AppTheme(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppTheme> CREATOR = new Creator<AppTheme>() {
        @Override
        public AppTheme createFromParcel(Parcel source) {
            return new AppTheme(source);
        }

        @Override
        public AppTheme[] newArray(int size) {
            return new AppTheme[size];
        }
    };
}
