package com.solmelio.gansu.dao.model.response;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class ChannelListResult extends BaseResponse {
    public ChannelListResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ChannelListResult(Parcel in) {
        super(in);
    }

    public static final Creator<ChannelListResult> CREATOR = new Creator<ChannelListResult>() {
        @Override
        public ChannelListResult createFromParcel(Parcel source) {
            return new ChannelListResult(source);
        }

        @Override
        public ChannelListResult[] newArray(int size) {
            return new ChannelListResult[size];
        }
    };
}
