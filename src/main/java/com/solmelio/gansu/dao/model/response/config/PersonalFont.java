/*
 * Holds three string settings and passes them through an Android Parcel. writeToParcel and the
 * Parcel constructor use the same field order, and CREATOR rebuilds single instances or arrays.
 */
package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalFont implements Parcelable {
    private String otherBtn;
    private String logoutBtn;
    private String loginBtn;

    public PersonalFont() {
    }

    public String getOtherBtn() { return otherBtn; }
    public String getLogoutBtn() { return logoutBtn; }
    public String getLoginBtn() { return loginBtn; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order otherBtn, logoutBtn, loginBtn is the whole wire format, so the constructor
        // must read the fields in this same order.
        dest.writeString(this.otherBtn);
        dest.writeString(this.logoutBtn);
        dest.writeString(this.loginBtn);
    }

    protected PersonalFont(Parcel in) {
        this.otherBtn = in.readString();
        this.logoutBtn = in.readString();
        this.loginBtn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PersonalFont> CREATOR = new Creator<PersonalFont>() {
        @Override public PersonalFont createFromParcel(Parcel in) { return new PersonalFont(in); }
        @Override public PersonalFont[] newArray(int size) { return new PersonalFont[size]; }
    };
}
