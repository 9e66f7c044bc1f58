/*
 * Response type despite its name: it adds one id string to BaseResponse's parcel data.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class JiYunUserInfoBean extends BaseResponse {
    private String id;

    public JiYunUserInfoBean() {
    }

    public String getId() { return id; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the parent's data; the Parcel constructor reads it in the same place.
        dest.writeString(this.id);
    }

    protected JiYunUserInfoBean(Parcel in) {
        super(in);
        // Read only after super(in) has consumed the parent's data.
        this.id = in.readString();
    }

    public static final Creator<JiYunUserInfoBean> CREATOR = new Creator<JiYunUserInfoBean>() {
        @Override public JiYunUserInfoBean createFromParcel(Parcel in) { return new JiYunUserInfoBean(in); }
        @Override public JiYunUserInfoBean[] newArray(int size) { return new JiYunUserInfoBean[size]; }
    };
}
