/*
 * Carries a phone number, a password and a device token for a login request. getMap adds the three
 * to the base map under "phone", "password" and "deviceToken", and the parcel methods write them
 * after the base fields in that order. The Parcel constructor reads them back in the same
 * sequence, so adding a field means changing both places at the same position.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class LoginParams extends BaseParam {
    private String phone;
    private String password;
    /**
     * Set separately from the credentials; if never set, it goes into the map as a null value.
     */
    private String deviceToken;

    public LoginParams() {
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call runs first, then the three keys are put into the same inherited map, which
        // is returned; setting a key the base already put would overwrite it.
        super.getMap();
        map.put("phone", phone);
        map.put("password", password);
        map.put("deviceToken", deviceToken);
        return map;
    }

    @Override
    public int describeContents() {
        // Zero states that no file descriptors are in the parcel, which fits this string-only
        // payload.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.password);
        // The write order phone, password, deviceToken must match the three reads in the
        // constructor, since parcel strings are positional.
        dest.writeString(this.deviceToken);
    }

    protected LoginParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.password = in.readString();
        // Each readString returns null where a null was written, so unset fields stay unset after
        // unparcelling.
        this.deviceToken = in.readString();
    }

    public static final Parcelable.Creator<LoginParams> CREATOR = new Parcelable.Creator<LoginParams>() {
        @Override
        public LoginParams createFromParcel(Parcel source) {
            return new LoginParams(source);
        }

        @Override
        public LoginParams[] newArray(int size) {
            return new LoginParams[size];
        }
    };
}
