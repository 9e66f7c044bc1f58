/*
 * Request parameters with one groupId. getMap adds it to the base map, and the Parcel methods
 * write and read it after the base fields, so the object can move between components with its
 * value intact.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ServiceNoChildParams extends BaseParam {
    /**
     * Null until setGroupId is called. getMap still puts the key then, with a null value, since
     * HashMap accepts nulls.
     */
    private String groupId;

    public ServiceNoChildParams() {
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call comes first, so "groupId" replaces any value the base may have placed
        // under the same key. The method returns the inherited map field.
        super.getMap();
        map.put("groupId", groupId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.groupId);
    }

    /**
     * Reads the base fields and then groupId, mirroring writeToParcel. The write and read order
     * must change together.
     */
    protected ServiceNoChildParams(Parcel in) {
        super(in);
        this.groupId = in.readString();
    }

    public static final Parcelable.Creator<ServiceNoChildParams> CREATOR = new Parcelable.Creator<ServiceNoChildParams>() {
        @Override
        public ServiceNoChildParams createFromParcel(Parcel source) {
            return new ServiceNoChildParams(source);
        }

        @Override
        public ServiceNoChildParams[] newArray(int size) {
            return new ServiceNoChildParams[size];
        }
    };
}
