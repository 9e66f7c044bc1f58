/*
 * Holds a contentIds string for cancelling news collection entries. getMap adds it under the key
 * "contentIds", and the parcel methods carry it after the base fields. The string is passed
 * through as given, with no splitting or checks on its format.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class CancelNewsCollectionParams extends BaseParam {
    /**
     * A single String is sent as one map value, whatever it contains.
     */
    private String contentIds;

    public CancelNewsCollectionParams() {
    }

    public String getContentIds() {
        return contentIds;
    }

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call comes first, then "contentIds" goes into the same inherited map, which is
        // returned; if never set, the value is null, which HashMap accepts.
        super.getMap();
        map.put("contentIds", contentIds);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Placed after the base data, matching the order in which the Parcel constructor reads.
        dest.writeString(this.contentIds);
    }

    protected CancelNewsCollectionParams(Parcel in) {
        super(in);
        // Reading before super(in) finishes is impossible in Java, which keeps this read after the
        // base fields, as writeToParcel requires.
        this.contentIds = in.readString();
    }

    public static final Parcelable.Creator<CancelNewsCollectionParams> CREATOR = new Parcelable.Creator<CancelNewsCollectionParams>() {
        @Override
        public CancelNewsCollectionParams createFromParcel(Parcel source) {
            return new CancelNewsCollectionParams(source);
        }

        @Override
        public CancelNewsCollectionParams[] newArray(int size) {
            return new CancelNewsCollectionParams[size];
        }
    };
}
