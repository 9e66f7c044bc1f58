/*
 * Empty extension of BaseParam whose only added behaviour is reconstructing itself as this exact
 * type from a parcel.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetCodeListParams extends BaseParam {

    public GetCodeListParams() {
    }

    protected GetCodeListParams(Parcel in) {
        super(in);
    }

    /**
     * Lets the framework recreate GetCodeListParams objects and allocate arrays of them.
     */
    public static final Parcelable.Creator<GetCodeListParams> CREATOR = new Parcelable.Creator<GetCodeListParams>() {
        @Override
        public GetCodeListParams createFromParcel(Parcel source) {
            return new GetCodeListParams(source);
        }

        @Override
        public GetCodeListParams[] newArray(int size) {
            return new GetCodeListParams[size];
        }
    };
}
