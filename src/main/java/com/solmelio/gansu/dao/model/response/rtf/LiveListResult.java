package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class LiveListResult extends BaseResponse {
    public LiveListResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected LiveListResult(Parcel in) {
        super(in);
    }

    public static final Creator<LiveListResult> CREATOR = new Creator<LiveListResult>() {
        @Override
        public LiveListResult createFromParcel(Parcel source) {
            return new LiveListResult(source);
        }

        @Override
        public LiveListResult[] newArray(int size) {
            return new LiveListResult[size];
        }
    };
}
