/*
 * Request parameters with a single pid value. getMap puts it into the base map, and the Parcel
 * methods carry it after the base fields, keeping it across Android component boundaries.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ServiceParams extends BaseParam {
    /**
     * Null until setPid is called. getMap then still sends the "pid" key, mapped to null.
     */
    private String pid;

    public ServiceParams() {
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The put runs after the base call, so "pid" wins over any same key the base added. The
        // returned object is the inherited map field.
        super.getMap();
        map.put("pid", pid);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pid);
    }

    /**
     * Base fields are read first and pid last, in the order writeToParcel wrote them.
     */
    protected ServiceParams(Parcel in) {
        super(in);
        this.pid = in.readString();
    }

    public static final Parcelable.Creator<ServiceParams> CREATOR = new Parcelable.Creator<ServiceParams>() {
        @Override
        public ServiceParams createFromParcel(Parcel source) {
            return new ServiceParams(source);
        }

        @Override
        public ServiceParams[] newArray(int size) {
            return new ServiceParams[size];
        }
    };
}
