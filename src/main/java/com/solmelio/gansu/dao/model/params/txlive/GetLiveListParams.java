/*
 * Parameter type for a live list request that adds no fields, so it inherits all of BaseParam's
 * map and parcel behaviour.
 */
package com.solmelio.gansu.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetLiveListParams extends BaseParam {

    public GetLiveListParams() {
    }

    /**
     * Forwards to the base reader; nothing else is written for this type, so nothing else is read.
     */
    protected GetLiveListParams(Parcel in) {
        super(in);
    }

    /**
     * Must keep the name CREATOR and stay public static, because Android finds it by name when it
     * unmarshals the object.
     */
    public static final Parcelable.Creator<GetLiveListParams> CREATOR = new Parcelable.Creator<GetLiveListParams>() {
        @Override
        public GetLiveListParams createFromParcel(Parcel source) {
            return new GetLiveListParams(source);
        }

        @Override
        public GetLiveListParams[] newArray(int size) {
            return new GetLiveListParams[size];
        }
    };
}
