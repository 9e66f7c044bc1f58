package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class ChildAreaListBean implements Parcelable {
    public ChildAreaListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ChildAreaListBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChildAreaListBean> CREATOR = new Creator<ChildAreaListBean>() {
        @Override
        public ChildAreaListBean createFromParcel(Parcel source) {
            return new ChildAreaListBean(source);
        }

        @Override
        public ChildAreaListBean[] newArray(int size) {
            return new ChildAreaListBean[size];
        }
    };
}
