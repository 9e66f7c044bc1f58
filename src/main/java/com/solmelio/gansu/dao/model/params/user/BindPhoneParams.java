/*
 * Carries a phone number and a nonce for binding a phone. getMap adds both to the base map, and
 * the parcel methods write them after the base fields in the order phone, then nonce, which the
 * constructor reads back in that same order. Only setters are exposed, so the values leave the
 * object through getMap or the parcel.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class BindPhoneParams extends BaseParam {
    private String phone;
    private String nonce;

    public BindPhoneParams() {
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base logic runs first, then both keys go into the same inherited map, which is returned;
        // unset values are stored as nulls, which HashMap allows.
        super.getMap();
        map.put("phone", phone);
        map.put("nonce", nonce);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // describeContents is not overridden here, so whatever BaseParam returns applies.
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.nonce);
    }

    protected BindPhoneParams(Parcel in) {
        super(in);
        // Reads must follow the write order phone, then nonce; swapping them would quietly
        // exchange the two values.
        this.phone = in.readString();
        this.nonce = in.readString();
    }

    public static final Parcelable.Creator<BindPhoneParams> CREATOR = new Parcelable.Creator<BindPhoneParams>() {
        @Override
        public BindPhoneParams createFromParcel(Parcel source) {
            return new BindPhoneParams(source);
        }

        @Override
        public BindPhoneParams[] newArray(int size) {
            return new BindPhoneParams[size];
        }
    };
}
