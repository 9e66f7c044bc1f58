/*
 * Parameter type with no fields beyond BaseParam; its map and parcel contents are entirely
 * inherited, and it adds only its own CREATOR.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetUnitListParams extends BaseParam {

    public GetUnitListParams() {
    }

    /**
     * Reads only what BaseParam's writeToParcel produced.
     */
    protected GetUnitListParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GetUnitListParams> CREATOR = new Parcelable.Creator<GetUnitListParams>() {
        @Override
        public GetUnitListParams createFromParcel(Parcel source) {
            return new GetUnitListParams(source);
        }

        @Override
        public GetUnitListParams[] newArray(int size) {
            return new GetUnitListParams[size];
        }
    };
}
