/*
 * Empty BaseParam subclass acting as the request type for the merge check; all state and
 * parcelling are inherited.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class IsNeedMergeParams extends BaseParam {

    public IsNeedMergeParams() {
    }

    /**
     * Reads only base fields, which is all the inherited writeToParcel produces for this type.
     */
    protected IsNeedMergeParams(Parcel in) {
        super(in);
    }

    /**
     * Must stay public static and named CREATOR, because Android looks it up by name during
     * unmarshalling.
     */
    public static final Parcelable.Creator<IsNeedMergeParams> CREATOR = new Parcelable.Creator<IsNeedMergeParams>() {
        @Override
        public IsNeedMergeParams createFromParcel(Parcel source) {
            return new IsNeedMergeParams(source);
        }

        @Override
        public IsNeedMergeParams[] newArray(int size) {
            return new IsNeedMergeParams[size];
        }
    };
}
