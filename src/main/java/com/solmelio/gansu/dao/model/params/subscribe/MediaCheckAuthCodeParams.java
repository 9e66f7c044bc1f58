/*
 * Carries a phone number and a user-entered verification code as request parameters. getMap adds
 * them to an inherited string map under the keys phone and inputCode. writeToParcel and the Parcel
 * constructor move them between Android components, base data first and then phone and inputCode.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 媒体登录-核对验证码请求参数
 */
public class MediaCheckAuthCodeParams extends BaseParam {

    /**
     * 手机号
     */
    private String phone;

    /**
     * 验证码
     */
    private String inputCode;

    public MediaCheckAuthCodeParams() {
    }

    public String getInputCode() {
        return inputCode;
    }

    /**
     * Calls the base getMap first and discards its return value, then adds to the inherited map
     * field and returns that field; an unset field goes in as a null value, which HashMap allows.
     */
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        map.put("inputCode", inputCode);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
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
        parcel.writeString(this.inputCode);
    }

    /**
     * Reads in the order writeToParcel writes, base data, then phone, then inputCode; changing the
     * order in only one of the two shifts every later value into the wrong field.
     */
    protected MediaCheckAuthCodeParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.inputCode = in.readString();
    }

    public static final Creator<MediaCheckAuthCodeParams> CREATOR = new Creator<MediaCheckAuthCodeParams>() {
        @Override
        public MediaCheckAuthCodeParams createFromParcel(Parcel source) {
            return new MediaCheckAuthCodeParams(source);
        }

        @Override
        public MediaCheckAuthCodeParams[] newArray(int size) {
            return new MediaCheckAuthCodeParams[size];
        }
    };
}
