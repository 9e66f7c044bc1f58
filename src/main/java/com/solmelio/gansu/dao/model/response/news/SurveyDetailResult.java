package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class SurveyDetailResult extends BaseResponse {
    public SurveyDetailResult() {
    }

    protected SurveyDetailResult(Parcel in) {
        super(in);
    }

    public static final Creator<SurveyDetailResult> CREATOR = new Creator<SurveyDetailResult>() {
        @Override public SurveyDetailResult createFromParcel(Parcel in) { return new SurveyDetailResult(in); }
        @Override public SurveyDetailResult[] newArray(int size) { return new SurveyDetailResult[size]; }
    };
}
