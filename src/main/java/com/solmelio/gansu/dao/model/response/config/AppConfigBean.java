package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class AppConfigBean implements Parcelable {
    public AppConfigBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected AppConfigBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppConfigBean> CREATOR = new Creator<AppConfigBean>() {
        @Override
        public AppConfigBean createFromParcel(Parcel source) {
            return new AppConfigBean(source);
        }

        @Override
        public AppConfigBean[] newArray(int size) {
            return new AppConfigBean[size];
        }
    };
}
