/*
 * A BaseParam subclass without fields of its own. Its map comes from the base class, and its
 * Parcel support pairs the base read with a CREATOR that builds this concrete type.
 */
package com.solmelio.gansu.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RequestLiveListParams extends BaseParam {

    public RequestLiveListParams() {
    }

    /**
     * All state is base state, so the base constructor does the full read.
     */
    protected RequestLiveListParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RequestLiveListParams> CREATOR = new Parcelable.Creator<RequestLiveListParams>() {
        @Override
        public RequestLiveListParams createFromParcel(Parcel source) {
            return new RequestLiveListParams(source);
        }

        @Override
        public RequestLiveListParams[] newArray(int size) {
            return new RequestLiveListParams[size];
        }
    };
}
