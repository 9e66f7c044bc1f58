/*
 * Despite its name it declares no paging or list fields; everything it sends or parcels comes from
 * BaseParam.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class BaseListParams extends BaseParam {

    public BaseListParams() {
    }

    protected BaseListParams(Parcel in) {
        super(in);
    }

    /**
     * Recreates a BaseListParams from a parcel holding only base state.
     */
    public static final Parcelable.Creator<BaseListParams> CREATOR = new Parcelable.Creator<BaseListParams>() {
        @Override
        public BaseListParams createFromParcel(Parcel source) {
            return new BaseListParams(source);
        }

        @Override
        public BaseListParams[] newArray(int size) {
            return new BaseListParams[size];
        }
    };
}
