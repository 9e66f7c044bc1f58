/*
 * Parameter object for a list request that adds nothing to BaseParam; its map and its parcelling
 * are inherited unchanged.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class BoradListParams extends BaseParam {

    public BoradListParams() {
    }

    /**
     * Delegates wholly to the base constructor, so the read order is whatever BaseParam writes.
     */
    protected BoradListParams(Parcel in) {
        super(in);
    }

    /**
     * Android uses this CREATOR to rebuild objects from a Parcel, and newArray only allocates an
     * empty typed array of the given size.
     */
    public static final Parcelable.Creator<BoradListParams> CREATOR = new Parcelable.Creator<BoradListParams>() {
        @Override
        public BoradListParams createFromParcel(Parcel source) {
            return new BoradListParams(source);
        }

        @Override
        public BoradListParams[] newArray(int size) {
            return new BoradListParams[size];
        }
    };
}
