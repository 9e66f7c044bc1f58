package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoradDeptResponse extends BaseResponse {
    public BoradDeptResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected BoradDeptResponse(Parcel in) {
        super(in);
    }

    public static final Creator<BoradDeptResponse> CREATOR = new Creator<BoradDeptResponse>() {
        @Override
        public BoradDeptResponse createFromParcel(Parcel source) {
            return new BoradDeptResponse(source);
        }

        @Override
        public BoradDeptResponse[] newArray(int size) {
            return new BoradDeptResponse[size];
        }
    };
}
