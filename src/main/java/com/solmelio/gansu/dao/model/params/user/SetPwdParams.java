/*
 * Holds a single password string, pass, which is added to the base request map and parcelled after
 * the base fields.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class SetPwdParams extends BaseParam {
    private String pass;

    public SetPwdParams() {
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Sent under the key pass whatever its value, so a null pass yields a null map entry.
        map.put("pass", pass);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads pass only after super(in) has consumed the base data, matching
        // this write order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pass);
    }

    protected SetPwdParams(Parcel in) {
        super(in);
        this.pass = in.readString();
    }

    public static final Parcelable.Creator<SetPwdParams> CREATOR = new Parcelable.Creator<SetPwdParams>() {
        @Override
        public SetPwdParams createFromParcel(Parcel source) {
            return new SetPwdParams(source);
        }

        @Override
        public SetPwdParams[] newArray(int size) {
            return new SetPwdParams[size];
        }
    };
}
