package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelNavFont implements Parcelable {
    public ChannelNavFont() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ChannelNavFont(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChannelNavFont> CREATOR = new Creator<ChannelNavFont>() {
        @Override
        public ChannelNavFont createFromParcel(Parcel source) {
            return new ChannelNavFont(source);
        }

        @Override
        public ChannelNavFont[] newArray(int size) {
            return new ChannelNavFont[size];
        }
    };
}
