/*
 * Holds the phone number for a phone registration request. getMap adds it to the base map under
 * "phone", and the parcel methods carry it after the base fields. There is no getter, so the
 * number leaves the object only through the map or the parcel.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class PhoneRegisterParams extends BaseParam {
    private String phone;

    public PhoneRegisterParams() {
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs the base logic first, then puts "phone" into the same inherited map and returns it;
        // an unset phone goes in as a null value.
        super.getMap();
        map.put("phone", phone);
        return map;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that no file descriptors are parcelled, which fits this single
        // string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, the position from which the Parcel constructor reads it
        // back.
        dest.writeString(this.phone);
    }

    protected PhoneRegisterParams(Parcel in) {
        super(in);
        // A null phone written by writeString is read back as null.
        this.phone = in.readString();
    }

    public static final Parcelable.Creator<PhoneRegisterParams> CREATOR = new Parcelable.Creator<PhoneRegisterParams>() {
        @Override
        public PhoneRegisterParams createFromParcel(Parcel source) {
            return new PhoneRegisterParams(source);
        }

        @Override
        public PhoneRegisterParams[] newArray(int size) {
            return new PhoneRegisterParams[size];
        }
    };
}
