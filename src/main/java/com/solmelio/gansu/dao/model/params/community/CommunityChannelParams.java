/*
 * A parameter type with no fields of its own: getMap and writeToParcel are inherited unchanged
 * from BaseParam. CREATOR rebuilds the object through the protected constructor, so an unparcelled
 * object keeps this concrete type.
 */
package com.solmelio.gansu.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CommunityChannelParams extends BaseParam {

    public CommunityChannelParams() {
    }

    /**
     * Only the base fields are read, matching the inherited writeToParcel.
     */
    protected CommunityChannelParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CommunityChannelParams> CREATOR = new Parcelable.Creator<CommunityChannelParams>() {
        @Override
        public CommunityChannelParams createFromParcel(Parcel source) {
            return new CommunityChannelParams(source);
        }

        @Override
        public CommunityChannelParams[] newArray(int size) {
            return new CommunityChannelParams[size];
        }
    };
}
