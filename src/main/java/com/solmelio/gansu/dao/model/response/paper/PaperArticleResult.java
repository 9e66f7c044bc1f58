/*
 * A response type that adds no fields. writeToParcel is inherited, so the Parcel constructor only
 * needs super(in) to read back what the superclass wrote.
 */
package com.solmelio.gansu.dao.model.response.paper;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class PaperArticleResult extends BaseResponse {
    public PaperArticleResult() {
    }

    protected PaperArticleResult(Parcel in) {
        super(in);
    }

    public static final Creator<PaperArticleResult> CREATOR = new Creator<PaperArticleResult>() {
        @Override public PaperArticleResult createFromParcel(Parcel in) { return new PaperArticleResult(in); }
        @Override public PaperArticleResult[] newArray(int size) { return new PaperArticleResult[size]; }
    };
}
