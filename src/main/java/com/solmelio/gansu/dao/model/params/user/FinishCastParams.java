/*
 * Holds an id for a finish cast request. getMap adds it to the base map under "id", and the parcel
 * methods carry it after the base fields. There is no getter, so the id leaves the object only
 * through the map or the parcel.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class FinishCastParams extends BaseParam {
    private String id;

    public FinishCastParams() {
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs the base logic, then puts "id" into the same inherited map and returns it; an unset
        // id goes in as a null value.
        super.getMap();
        map.put("id", id);
        return map;
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are parcelled, which fits a class that writes only
        // strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay in step with the Parcel constructor, which reads this string right after the
        // base fields.
        dest.writeString(this.id);
    }

    protected FinishCastParams(Parcel in) {
        super(in);
        // A null id written above comes back as null here.
        this.id = in.readString();
    }

    public static final Parcelable.Creator<FinishCastParams> CREATOR = new Parcelable.Creator<FinishCastParams>() {
        @Override
        public FinishCastParams createFromParcel(Parcel source) {
            return new FinishCastParams(source);
        }

        @Override
        public FinishCastParams[] newArray(int size) {
            return new FinishCastParams[size];
        }
    };
}
