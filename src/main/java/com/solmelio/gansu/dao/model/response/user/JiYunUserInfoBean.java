package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class JiYunUserInfoBean implements Parcelable {
    public JiYunUserInfoBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected JiYunUserInfoBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JiYunUserInfoBean> CREATOR = new Creator<JiYunUserInfoBean>() {
        @Override
        public JiYunUserInfoBean createFromParcel(Parcel source) {
            return new JiYunUserInfoBean(source);
        }

        @Override
        public JiYunUserInfoBean[] newArray(int size) {
            return new JiYunUserInfoBean[size];
        }
    };
}
