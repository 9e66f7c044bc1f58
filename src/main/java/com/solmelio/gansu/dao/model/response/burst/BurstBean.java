package com.solmelio.gansu.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

public class BurstBean implements Parcelable {
    public BurstBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected BurstBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BurstBean> CREATOR = new Creator<BurstBean>() {
        @Override
        public BurstBean createFromParcel(Parcel source) {
            return new BurstBean(source);
        }

        @Override
        public BurstBean[] newArray(int size) {
            return new BurstBean[size];
        }
    };
}
