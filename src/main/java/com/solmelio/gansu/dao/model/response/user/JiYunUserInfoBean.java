package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class JiYunUserInfoBean extends BaseResponse {
    public JiYunUserInfoBean() {
    }

    protected JiYunUserInfoBean(Parcel in) {
        super(in);
    }

    public static final Creator<JiYunUserInfoBean> CREATOR = new Creator<JiYunUserInfoBean>() {
        @Override public JiYunUserInfoBean createFromParcel(Parcel in) { return new JiYunUserInfoBean(in); }
        @Override public JiYunUserInfoBean[] newArray(int size) { return new JiYunUserInfoBean[size]; }
    };
}
