package com.solmelio.gansu.dao.model.response.burst;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class MyBurstResult extends BaseResponse {
    public MyBurstResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected MyBurstResult(Parcel in) {
        super(in);
    }

    public static final Creator<MyBurstResult> CREATOR = new Creator<MyBurstResult>() {
        @Override
        public MyBurstResult createFromParcel(Parcel source) {
            return new MyBurstResult(source);
        }

        @Override
        public MyBurstResult[] newArray(int size) {
            return new MyBurstResult[size];
        }
    };
}
