package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class VoteDetailResult extends BaseResponse {
    public VoteDetailResult() {
    }

    protected VoteDetailResult(Parcel in) {
        super(in);
    }

    public static final Creator<VoteDetailResult> CREATOR = new Creator<VoteDetailResult>() {
        @Override public VoteDetailResult createFromParcel(Parcel in) { return new VoteDetailResult(in); }
        @Override public VoteDetailResult[] newArray(int size) { return new VoteDetailResult[size]; }
    };
}
