/*
 * Request parameters that carry one id. getMap adds the id to the base key-value map, and the
 * object also survives a Parcel round trip, so it can be passed between Android components.
 */
package com.solmelio.gansu.dao.model.params.burst;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class BurstDetailParams extends BaseParam {
    /**
     * This field stays null until setId is called. A null id still goes into the map, because
     * HashMap accepts null values.
     */
    private String id;

    public BurstDetailParams() {
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call runs before the put, so "id" replaces any value under that key the base
        // may have added. The method returns the inherited map field itself.
        super.getMap();
        map.put("id", id);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first. The protected constructor reads them in the same order,
        // so the two methods must change together.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    protected BurstDetailParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public static final Parcelable.Creator<BurstDetailParams> CREATOR = new Parcelable.Creator<BurstDetailParams>() {
        @Override
        public BurstDetailParams createFromParcel(Parcel source) {
            return new BurstDetailParams(source);
        }

        @Override
        public BurstDetailParams[] newArray(int size) {
            return new BurstDetailParams[size];
        }
    };
}
