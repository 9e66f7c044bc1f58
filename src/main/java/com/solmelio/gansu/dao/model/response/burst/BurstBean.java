package com.solmelio.gansu.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

public class BurstBean implements Parcelable {
    private String id;

    public BurstBean() {
    }

    public String getId() { return id; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }

    protected BurstBean(Parcel in) {
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BurstBean> CREATOR = new Creator<BurstBean>() {
        @Override public BurstBean createFromParcel(Parcel in) { return new BurstBean(in); }
        @Override public BurstBean[] newArray(int size) { return new BurstBean[size]; }
    };
}
