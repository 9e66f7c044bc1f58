/*
 * Holds a period's image reference and name as two strings, parcelled directly in that order with
 * no base class.
 */
package com.solmelio.gansu.dao.model.response.paper;

import android.os.Parcel;
import android.os.Parcelable;

public class LastPeriodBean implements Parcelable {
    private String periodImg;
    private String name;

    public LastPeriodBean() {
    }

    public String getPeriodImg() { return periodImg; }
    public String getName() { return name; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.periodImg);
        dest.writeString(this.name);
    }

    protected LastPeriodBean(Parcel in) {
        // Both fields are strings, so reading name before periodImg would not fail but would swap
        // the two values.
        this.periodImg = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    public static final Creator<LastPeriodBean> CREATOR = new Creator<LastPeriodBean>() {
        @Override public LastPeriodBean createFromParcel(Parcel in) { return new LastPeriodBean(in); }
        @Override public LastPeriodBean[] newArray(int size) { return new LastPeriodBean[size]; }
    };
}
