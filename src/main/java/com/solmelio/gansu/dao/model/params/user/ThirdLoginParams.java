/*
 * Collects six strings for a login request: openid, username, sex, headimg, type and deviceToken.
 * It turns them into request map entries and Parcel data. Each value is set through its own
 * setter. getMap adds each one under a key equal to its field name, and writeToParcel and the
 * Parcel constructor handle them in one shared order after the base class state.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ThirdLoginParams extends BaseParam {
    private String openid;
    private String username;
    private String sex;
    private String headimg;
    private String type;
    private String deviceToken;

    public ThirdLoginParams() {
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // None of the six values is checked, so any unset field is sent as a null entry under its
        // key.
        map.put("openid", openid);
        map.put("username", username);
        map.put("sex", sex);
        map.put("headimg", headimg);
        map.put("type", type);
        map.put("deviceToken", deviceToken);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is openid, username, sex, headimg, type, deviceToken. A new field must be
        // inserted at the same position in both this method and the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.openid);
        dest.writeString(this.username);
        dest.writeString(this.sex);
        dest.writeString(this.headimg);
        dest.writeString(this.type);
        dest.writeString(this.deviceToken);
    }

    protected ThirdLoginParams(Parcel in) {
        super(in);
        this.openid = in.readString();
        this.username = in.readString();
        this.sex = in.readString();
        this.headimg = in.readString();
        this.type = in.readString();
        this.deviceToken = in.readString();
    }

    public static final Parcelable.Creator<ThirdLoginParams> CREATOR = new Parcelable.Creator<ThirdLoginParams>() {
        @Override
        public ThirdLoginParams createFromParcel(Parcel source) {
            return new ThirdLoginParams(source);
        }

        @Override
        public ThirdLoginParams[] newArray(int size) {
            return new ThirdLoginParams[size];
        }
    };
}
