/*
 * Holds a unit's name and id as strings and parcels them as name, then id. GetUnitListResponse
 * writes and rebuilds lists of this type through writeTypedList and CREATOR.
 */
package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

public class UnitBean implements Parcelable {
    private String name;
    private String id;

    public UnitBean() {
    }

    public String getName() { return name; }
    public String getId() { return id; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
    }

    /**
     * Reads name before id to mirror writeToParcel. Both fields are strings, so a swapped order
     * would still read without error but would exchange the two values.
     */
    protected UnitBean(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnitBean> CREATOR = new Creator<UnitBean>() {
        @Override public UnitBean createFromParcel(Parcel in) { return new UnitBean(in); }
        @Override public UnitBean[] newArray(int size) { return new UnitBean[size]; }
    };
}
