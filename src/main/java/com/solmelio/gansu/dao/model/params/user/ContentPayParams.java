/*
 * Parameter object for a content payment request that declares no fields, so BaseParam defines
 * everything it sends and parcels.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ContentPayParams extends BaseParam {

    public ContentPayParams() {
    }

    /**
     * Delegates reading to BaseParam, which matches the inherited writer exactly.
     */
    protected ContentPayParams(Parcel in) {
        super(in);
    }

    /**
     * Android uses this CREATOR to unmarshal instances; newArray returns an array of the given
     * size with every slot null.
     */
    public static final Parcelable.Creator<ContentPayParams> CREATOR = new Parcelable.Creator<ContentPayParams>() {
        @Override
        public ContentPayParams createFromParcel(Parcel source) {
            return new ContentPayParams(source);
        }

        @Override
        public ContentPayParams[] newArray(int size) {
            return new ContentPayParams[size];
        }
    };
}
