/*
 * Parameter type for a feedback request that adds nothing to BaseParam; its map and parcel form
 * are inherited.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class FeedBackParams extends BaseParam {

    public FeedBackParams() {
    }

    /**
     * Only base fields exist, so forwarding to the base reader restores everything that was
     * written.
     */
    protected FeedBackParams(Parcel in) {
        super(in);
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FeedBackParams> CREATOR = new Parcelable.Creator<FeedBackParams>() {
        @Override
        public FeedBackParams createFromParcel(Parcel source) {
            return new FeedBackParams(source);
        }

        @Override
        public FeedBackParams[] newArray(int size) {
            return new FeedBackParams[size];
        }
    };
}
