package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class EPGResult extends BaseResponse {
    public EPGResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected EPGResult(Parcel in) {
        super(in);
    }

    public static final Creator<EPGResult> CREATOR = new Creator<EPGResult>() {
        @Override
        public EPGResult createFromParcel(Parcel source) {
            return new EPGResult(source);
        }

        @Override
        public EPGResult[] newArray(int size) {
            return new EPGResult[size];
        }
    };
}
