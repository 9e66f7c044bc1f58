/*
 * Adds no fields to BaseParam, so the map and the parcelled data come entirely from the base
 * class. CREATOR keeps this concrete type when the object is read back from a Parcel.
 */
package com.solmelio.gansu.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CommunityListParams extends BaseParam {

    public CommunityListParams() {
    }

    /**
     * Delegates wholly to the base constructor, which reads what the inherited writeToParcel
     * wrote.
     */
    protected CommunityListParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CommunityListParams> CREATOR = new Parcelable.Creator<CommunityListParams>() {
        @Override
        public CommunityListParams createFromParcel(Parcel source) {
            return new CommunityListParams(source);
        }

        @Override
        public CommunityListParams[] newArray(int size) {
            return new CommunityListParams[size];
        }
    };
}
