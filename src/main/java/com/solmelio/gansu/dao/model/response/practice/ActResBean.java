/*
 * Adds no fields of its own and parcels exactly what BaseResponse writes. CREATOR exists so that
 * unparcelling returns an ActResBean rather than the base type.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class ActResBean extends BaseResponse {
    public ActResBean() {
    }

    protected ActResBean(Parcel in) {
        super(in);
    }

    public static final Creator<ActResBean> CREATOR = new Creator<ActResBean>() {
        @Override public ActResBean createFromParcel(Parcel in) { return new ActResBean(in); }
        @Override public ActResBean[] newArray(int size) { return new ActResBean[size]; }
    };
}
