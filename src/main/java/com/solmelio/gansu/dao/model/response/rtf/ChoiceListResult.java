package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class ChoiceListResult extends BaseResponse {
    public ChoiceListResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ChoiceListResult(Parcel in) {
        super(in);
    }

    public static final Creator<ChoiceListResult> CREATOR = new Creator<ChoiceListResult>() {
        @Override
        public ChoiceListResult createFromParcel(Parcel source) {
            return new ChoiceListResult(source);
        }

        @Override
        public ChoiceListResult[] newArray(int size) {
            return new ChoiceListResult[size];
        }
    };
}
