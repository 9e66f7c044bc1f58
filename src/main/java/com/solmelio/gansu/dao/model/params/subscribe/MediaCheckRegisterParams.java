/*
 * Holds one phone number as request parameters, exposing it as a string map for the request and as
 * Parcel data for passing between Android components. Set it with setPhone, then call getMap.
 * writeToParcel and the Parcel constructor both keep base data first and the number second.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 媒体登录-核对号码是否注册请求参数
 */
public class MediaCheckRegisterParams extends BaseParam {

    /**
     * 手机号
     */
    private String phoneNum;

    public MediaCheckRegisterParams() {
    }

    /**
     * The map key is phoneNum even though the accessors are named getPhone and setPhone, so
     * renaming the accessors leaves the request unchanged.
     */
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phoneNum", phoneNum);
        return map;
    }

    public String getPhone() {
        return phoneNum;
    }

    public void setPhone(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.phoneNum);
    }

    /**
     * Must read in writeToParcel's order: base data through super(in), then the number.
     */
    protected MediaCheckRegisterParams(Parcel in) {
        super(in);
        this.phoneNum = in.readString();
    }

    public static final Creator<MediaCheckRegisterParams> CREATOR = new Creator<MediaCheckRegisterParams>() {
        @Override
        public MediaCheckRegisterParams createFromParcel(Parcel source) {
            return new MediaCheckRegisterParams(source);
        }

        @Override
        public MediaCheckRegisterParams[] newArray(int size) {
            return new MediaCheckRegisterParams[size];
        }
    };
}
