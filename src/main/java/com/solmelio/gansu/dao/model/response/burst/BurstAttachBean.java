package com.solmelio.gansu.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

public class BurstAttachBean implements Parcelable {
    public BurstAttachBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected BurstAttachBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BurstAttachBean> CREATOR = new Creator<BurstAttachBean>() {
        @Override
        public BurstAttachBean createFromParcel(Parcel source) {
            return new BurstAttachBean(source);
        }

        @Override
        public BurstAttachBean[] newArray(int size) {
            return new BurstAttachBean[size];
        }
    };
}
