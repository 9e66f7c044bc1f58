/*
 * Parameter type for a live detail request that adds nothing to BaseParam; its map entries and
 * parcel form come from the base class.
 */
package com.solmelio.gansu.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetLiveDetailParams extends BaseParam {

    public GetLiveDetailParams() {
    }

    /**
     * Only the base fields exist here, so the base reader restores everything the inherited writer
     * wrote.
     */
    protected GetLiveDetailParams(Parcel in) {
        super(in);
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel; newArray only allocates an
     * empty typed array of the given size.
     */
    public static final Parcelable.Creator<GetLiveDetailParams> CREATOR = new Parcelable.Creator<GetLiveDetailParams>() {
        @Override
        public GetLiveDetailParams createFromParcel(Parcel source) {
            return new GetLiveDetailParams(source);
        }

        @Override
        public GetLiveDetailParams[] newArray(int size) {
            return new GetLiveDetailParams[size];
        }
    };
}
