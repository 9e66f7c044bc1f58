package com.solmelio.gansu.main.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveReportItem implements Parcelable {
    public LiveReportItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected LiveReportItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveReportItem> CREATOR = new Creator<LiveReportItem>() {
        @Override
        public LiveReportItem createFromParcel(Parcel source) {
            return new LiveReportItem(source);
        }

        @Override
        public LiveReportItem[] newArray(int size) {
            return new LiveReportItem[size];
        }
    };
}
