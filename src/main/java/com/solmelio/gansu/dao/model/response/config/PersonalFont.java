package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalFont implements Parcelable {
    public PersonalFont() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected PersonalFont(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PersonalFont> CREATOR = new Creator<PersonalFont>() {
        @Override
        public PersonalFont createFromParcel(Parcel source) {
            return new PersonalFont(source);
        }

        @Override
        public PersonalFont[] newArray(int size) {
            return new PersonalFont[size];
        }
    };
}
