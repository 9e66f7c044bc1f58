/*
 * Extends BaseResponse without adding fields, so its Parcel form is the base class's alone.
 * CREATOR returns FieldBean instances and arrays of them.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class FieldBean extends BaseResponse {
    public FieldBean() {
    }

    protected FieldBean(Parcel in) {
        super(in);
    }

    public static final Creator<FieldBean> CREATOR = new Creator<FieldBean>() {
        @Override public FieldBean createFromParcel(Parcel in) { return new FieldBean(in); }
        @Override public FieldBean[] newArray(int size) { return new FieldBean[size]; }
    };
}
