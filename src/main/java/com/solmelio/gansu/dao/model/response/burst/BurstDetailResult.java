package com.solmelio.gansu.dao.model.response.burst;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BurstDetailResult extends BaseResponse {
    public BurstDetailResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected BurstDetailResult(Parcel in) {
        super(in);
    }

    public static final Creator<BurstDetailResult> CREATOR = new Creator<BurstDetailResult>() {
        @Override
        public BurstDetailResult createFromParcel(Parcel source) {
            return new BurstDetailResult(source);
        }

        @Override
        public BurstDetailResult[] newArray(int size) {
            return new BurstDetailResult[size];
        }
    };
}
