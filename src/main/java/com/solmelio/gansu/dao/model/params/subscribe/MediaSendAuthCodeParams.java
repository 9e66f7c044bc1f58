/*
 * Holds the phone number for a request. It hands the number to callers as a map entry under the
 * key phone, and to other Android components as Parcel data written after the base fields.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 媒体登录-获取验证码请求参数
 */
public class MediaSendAuthCodeParams extends BaseParam {

    /**
     * 手机号
     */
    private String phone;

    public MediaSendAuthCodeParams() {
    }

    /**
     * Fills the inherited map field after the base getMap call and returns that same field; the
     * return value of super.getMap() is ignored.
     */
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.phone);
    }

    /**
     * Reads the base fields through super(in) before phone, the same order writeToParcel writes
     * them; CREATOR calls this constructor to rebuild the object.
     */
    protected MediaSendAuthCodeParams(Parcel in) {
        super(in);
        this.phone = in.readString();
    }

    public static final Creator<MediaSendAuthCodeParams> CREATOR = new Creator<MediaSendAuthCodeParams>() {
        @Override
        public MediaSendAuthCodeParams createFromParcel(Parcel source) {
            return new MediaSendAuthCodeParams(source);
        }

        @Override
        public MediaSendAuthCodeParams[] newArray(int size) {
            return new MediaSendAuthCodeParams[size];
        }
    };
}
