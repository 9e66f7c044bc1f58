/*
 * Empty BaseParam subclass that gives the user IM info request its own type; every field it
 * carries and parcels is inherited.
 */
package com.solmelio.gansu.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetUserImInfoParams extends BaseParam {

    public GetUserImInfoParams() {
    }

    /**
     * Reads back only base fields, which matches the inherited writeToParcel since this class
     * writes nothing extra.
     */
    protected GetUserImInfoParams(Parcel in) {
        super(in);
    }

    /**
     * Android locates this CREATOR by name to rebuild instances; newArray hands back an array of
     * the given size with all slots null.
     */
    public static final Parcelable.Creator<GetUserImInfoParams> CREATOR = new Parcelable.Creator<GetUserImInfoParams>() {
        @Override
        public GetUserImInfoParams createFromParcel(Parcel source) {
            return new GetUserImInfoParams(source);
        }

        @Override
        public GetUserImInfoParams[] newArray(int size) {
            return new GetUserImInfoParams[size];
        }
    };
}
