/*
 * Holds the content id of a media collection entry to cancel. getMap adds it to the base map under
 * "contentId", and the parcel methods carry it right after the base fields, so the write order and
 * the read order must stay matched.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class CancelMediaCollectionParams extends BaseParam {
    private String contentId;

    public CancelMediaCollectionParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs the base logic first, then adds "contentId" to the same inherited map and returns
        // it; an unset id is stored as a null value.
        super.getMap();
        map.put("contentId", contentId);
        return map;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits a class that parcels only
        // strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, at the position the Parcel constructor reads it from; a
        // null id survives the round trip as null.
        dest.writeString(this.contentId);
    }

    protected CancelMediaCollectionParams(Parcel in) {
        super(in);
        // Must stay after the super call so that the base fields are read before this value,
        // mirroring writeToParcel.
        this.contentId = in.readString();
    }

    public static final Parcelable.Creator<CancelMediaCollectionParams> CREATOR = new Parcelable.Creator<CancelMediaCollectionParams>() {
        @Override
        public CancelMediaCollectionParams createFromParcel(Parcel source) {
            return new CancelMediaCollectionParams(source);
        }

        @Override
        public CancelMediaCollectionParams[] newArray(int size) {
            return new CancelMediaCollectionParams[size];
        }
    };
}
