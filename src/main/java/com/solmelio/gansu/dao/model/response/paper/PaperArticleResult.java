package com.solmelio.gansu.dao.model.response.paper;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class PaperArticleResult extends BaseResponse {
    public PaperArticleResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected PaperArticleResult(Parcel in) {
        super(in);
    }

    public static final Creator<PaperArticleResult> CREATOR = new Creator<PaperArticleResult>() {
        @Override
        public PaperArticleResult createFromParcel(Parcel source) {
            return new PaperArticleResult(source);
        }

        @Override
        public PaperArticleResult[] newArray(int size) {
            return new PaperArticleResult[size];
        }
    };
}
