/*
 * Describes one item event by id, name and type, set once in the constructor, plus five ids given
 * later through setters. All eight fields travel as strings through a Parcel, in a fixed order
 * shared by writeToParcel and the Parcel constructor.
 */
package com.solmelio.module_statistic.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A custom statistics event about one item; the ids are filled in by BehaviorReporter.
 */
public class CustomEventParams implements Parcelable {
    private String itemId;
    private String itemName;
    private String itemType;
    private String appId;
    private String platformId;
    private String devId;
    private String userId;
    private String accessId;

    /**
     * Sets only the three item fields; appId, platformId, devId, userId and accessId stay null
     * until their setters run.
     */
    public CustomEventParams(String itemId, String itemName, String itemType) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemType = itemType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is itemId, itemName, itemType, then the five ids, and it must match the reads
        // below one for one. Ids that were never set are written as null.
        dest.writeString(this.itemId);
        dest.writeString(this.itemName);
        dest.writeString(this.itemType);
        dest.writeString(this.appId);
        dest.writeString(this.platformId);
        dest.writeString(this.devId);
        dest.writeString(this.userId);
        dest.writeString(this.accessId);
    }

    protected CustomEventParams(Parcel in) {
        // Reads the eight strings in the order writeToParcel wrote them; changing either side
        // alone shifts every later field.
        this.itemId = in.readString();
        this.itemName = in.readString();
        this.itemType = in.readString();
        this.appId = in.readString();
        this.platformId = in.readString();
        this.devId = in.readString();
        this.userId = in.readString();
        this.accessId = in.readString();
    }

    public static final Parcelable.Creator<CustomEventParams> CREATOR = new Parcelable.Creator<CustomEventParams>() {
        @Override
        public CustomEventParams createFromParcel(Parcel source) {
            return new CustomEventParams(source);
        }

        @Override
        public CustomEventParams[] newArray(int size) {
            return new CustomEventParams[size];
        }
    };
}
