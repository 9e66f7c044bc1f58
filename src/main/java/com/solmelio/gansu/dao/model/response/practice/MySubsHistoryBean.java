/*
 * A BaseResponse with no fields of its own. Reading or writing it through a Parcel touches only
 * the base class's data, in the base class's order.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class MySubsHistoryBean extends BaseResponse {
    public MySubsHistoryBean() {
    }

    protected MySubsHistoryBean(Parcel in) {
        super(in);
    }

    public static final Creator<MySubsHistoryBean> CREATOR = new Creator<MySubsHistoryBean>() {
        @Override public MySubsHistoryBean createFromParcel(Parcel in) { return new MySubsHistoryBean(in); }
        @Override public MySubsHistoryBean[] newArray(int size) { return new MySubsHistoryBean[size]; }
    };
}
