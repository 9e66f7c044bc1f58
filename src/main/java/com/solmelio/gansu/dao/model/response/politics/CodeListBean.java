/*
 * Holds a code and name pair that can travel in a Parcel. writeToParcel and the Parcel constructor
 * handle the two strings in the same order, code then name, so either value may be null and still
 * round-trip.
 */
package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeListBean implements Parcelable {
    private String code;
    private String name;

    public CodeListBean() {
    }

    public String getCode() { return code; }
    public String getName() { return name; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
    }

    /**
     * Reads code before name to mirror writeToParcel. Both are strings, so a swapped order would
     * read without error but exchange the two values.
     */
    protected CodeListBean(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CodeListBean> CREATOR = new Creator<CodeListBean>() {
        @Override public CodeListBean createFromParcel(Parcel in) { return new CodeListBean(in); }
        @Override public CodeListBean[] newArray(int size) { return new CodeListBean[size]; }
    };
}
