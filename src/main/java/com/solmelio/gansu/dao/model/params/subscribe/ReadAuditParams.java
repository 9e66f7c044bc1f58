/*
 * Carries a single id as request parameters, both as a map entry under the key id and as a Parcel
 * string after the base data.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ReadAuditParams extends BaseParam {
    private String id;

    /**
     * Leaves id null until setId is called; getMap then puts id with a null value.
     */
    public ReadAuditParams() {

    }

    public String getId() {
        return id;
    }

    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        return map;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.id);
    }

    /**
     * Reads in the order writeToParcel writes: base data first, then id.
     */
    protected ReadAuditParams(Parcel parcel) {
        super(parcel);
        this.id = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReadAuditParams> CREATOR = new Creator<ReadAuditParams>() {
        public ReadAuditParams createFromParcel(Parcel parcel) {
            return new ReadAuditParams(parcel);
        }

        public ReadAuditParams[] newArray(int i) {
            return new ReadAuditParams[i];
        }
    };
}
