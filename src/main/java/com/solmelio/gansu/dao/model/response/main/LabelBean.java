/*
 * Holds one string label and carries it across an Android Parcel; writeToParcel and the Parcel
 * constructor must stay mirror images so that the single string written comes back into the same
 * field.
 */
package com.solmelio.gansu.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelBean implements Parcelable {
    private String label;

    public LabelBean() {
    }

    public String getLabel() { return label; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
    }

    protected LabelBean(Parcel in) {
        // readString returns null when null was written, so a bean built with the empty
        // constructor round-trips with its label still null.
        this.label = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LabelBean> CREATOR = new Creator<LabelBean>() {
        @Override public LabelBean createFromParcel(Parcel in) { return new LabelBean(in); }
        @Override public LabelBean[] newArray(int size) { return new LabelBean[size]; }
    };
}
