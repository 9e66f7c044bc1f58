/*
 * Holds nothing beyond BaseParam; it gives that state a distinct type and a CREATOR that restores
 * it from a parcel.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetQaDetailParams extends BaseParam {

    public GetQaDetailParams() {
    }

    /**
     * Delegates all reading to BaseParam, matching the inherited writeToParcel.
     */
    protected GetQaDetailParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GetQaDetailParams> CREATOR = new Parcelable.Creator<GetQaDetailParams>() {
        @Override
        public GetQaDetailParams createFromParcel(Parcel source) {
            return new GetQaDetailParams(source);
        }

        @Override
        public GetQaDetailParams[] newArray(int size) {
            return new GetQaDetailParams[size];
        }
    };
}
