/*
 * Defines no fields, so its parcel contents and their order come entirely from BaseResponse. The
 * protected constructor must keep calling super(in) so that the base state is read back.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class MySubsHistoryResponse extends BaseResponse {
    public MySubsHistoryResponse() {
    }

    protected MySubsHistoryResponse(Parcel in) {
        super(in);
    }

    public static final Creator<MySubsHistoryResponse> CREATOR = new Creator<MySubsHistoryResponse>() {
        @Override public MySubsHistoryResponse createFromParcel(Parcel in) { return new MySubsHistoryResponse(in); }
        @Override public MySubsHistoryResponse[] newArray(int size) { return new MySubsHistoryResponse[size]; }
    };
}
