/*
 * Holds a user's phone, username and gender and carries them through a Parcel as three strings.
 */
package com.solmelio.module_statistic.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailBean implements Parcelable {
    private String phone;
    private String username;
    private String gender;

    public DetailBean() {
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes phone, username, gender; the Parcel constructor reads them back in this same
        // order, and unset fields travel as null.
        dest.writeString(this.phone);
        dest.writeString(this.username);
        dest.writeString(this.gender);
    }

    /**
     * The read order must match writeToParcel, or the three values land in the wrong fields.
     */
    protected DetailBean(Parcel in) {
        this.phone = in.readString();
        this.username = in.readString();
        this.gender = in.readString();
    }

    public static final Parcelable.Creator<DetailBean> CREATOR = new Parcelable.Creator<DetailBean>() {
        @Override
        public DetailBean createFromParcel(Parcel source) {
            return new DetailBean(source);
        }

        @Override
        public DetailBean[] newArray(int size) {
            return new DetailBean[size];
        }
    };
}
