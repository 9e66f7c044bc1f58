/*
 * Wraps a single otherSite value. getMap puts it into the inherited map, and the Parcel form
 * carries the base class part followed by this one string.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class OtherSiteParams extends BaseParam {
    private String otherSite;

    public OtherSiteParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Puts otherSite, null if it was never set, into the inherited map field and returns that
        // same map.
        map.put("otherSite", otherSite);
        return map;
    }

    public String getOtherSite() {
        return otherSite;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    public static final Parcelable.Creator<OtherSiteParams> CREATOR = new Parcelable.Creator<OtherSiteParams>() {
        @Override
        public OtherSiteParams createFromParcel(Parcel in) {
            return new OtherSiteParams(in);
        }

        @Override
        public OtherSiteParams[] newArray(int size) {
            return new OtherSiteParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part is written first because super(in) in the Parcel constructor reads it
        // before otherSite.
        super.writeToParcel(dest, flags);
        dest.writeString(this.otherSite);
    }

    protected OtherSiteParams(Parcel in) {
        super(in);
        this.otherSite = in.readString();
    }
}
