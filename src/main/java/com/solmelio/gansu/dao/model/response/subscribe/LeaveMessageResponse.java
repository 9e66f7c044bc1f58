package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class LeaveMessageResponse extends BaseResponse {
    public LeaveMessageResponse() {
    }

    protected LeaveMessageResponse(Parcel in) {
        super(in);
    }

    public static final Creator<LeaveMessageResponse> CREATOR = new Creator<LeaveMessageResponse>() {
        @Override public LeaveMessageResponse createFromParcel(Parcel in) { return new LeaveMessageResponse(in); }
        @Override public LeaveMessageResponse[] newArray(int size) { return new LeaveMessageResponse[size]; }
    };
}
