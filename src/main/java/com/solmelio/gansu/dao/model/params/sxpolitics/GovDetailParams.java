/*
 * Holds one id for a detail request. getMap adds it to the base map under the key "id", and the
 * parcel methods carry it after the base fields, so writes and reads must stay in the same order.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GovDetailParams extends BaseParam {
    private String id;

    public GovDetailParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs the base logic first, then puts "id" into the same inherited map and returns it; an
        // id that was never set goes in as a null value, which HashMap permits.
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
        super.writeToParcel(dest, flags);
        // Written after the base fields; the Parcel constructor reads it at that same position, so
        // the two orders must stay matched.
        dest.writeString(this.id);
    }

    protected GovDetailParams(Parcel in) {
        super(in);
        // A null id written by writeString comes back as null here.
        this.id = in.readString();
    }

    public static final Parcelable.Creator<GovDetailParams> CREATOR = new Parcelable.Creator<GovDetailParams>() {
        @Override
        public GovDetailParams createFromParcel(Parcel source) {
            return new GovDetailParams(source);
        }

        @Override
        public GovDetailParams[] newArray(int size) {
            return new GovDetailParams[size];
        }
    };
}
