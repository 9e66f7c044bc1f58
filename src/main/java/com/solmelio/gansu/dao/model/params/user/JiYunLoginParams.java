/*
 * Carries an openid and a device token for a login request. getMap adds both to the base map under
 * "openid" and "deviceToken", and the parcel methods write them after the base fields in that
 * order, which the constructor reads back in the same order. Only setters are exposed, so the
 * values leave the object through getMap or the parcel.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class JiYunLoginParams extends BaseParam {
    private String openid;
    private String deviceToken;

    public JiYunLoginParams() {
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base logic runs first, then both keys go into the same inherited map, which is returned;
        // any value never set goes in as a null, which HashMap accepts.
        super.getMap();
        map.put("openid", openid);
        map.put("deviceToken", deviceToken);
        return map;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are parcelled; only strings are written here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.openid);
        // The device token follows the openid; since parcel strings carry no names, this order is
        // the only thing that tells the two apart on reading.
        dest.writeString(this.deviceToken);
    }

    protected JiYunLoginParams(Parcel in) {
        super(in);
        this.openid = in.readString();
        // Must mirror writeToParcel; reading deviceToken first would swap the two values without
        // any error.
        this.deviceToken = in.readString();
    }

    public static final Parcelable.Creator<JiYunLoginParams> CREATOR = new Parcelable.Creator<JiYunLoginParams>() {
        @Override
        public JiYunLoginParams createFromParcel(Parcel source) {
            return new JiYunLoginParams(source);
        }

        @Override
        public JiYunLoginParams[] newArray(int size) {
            return new JiYunLoginParams[size];
        }
    };
}
