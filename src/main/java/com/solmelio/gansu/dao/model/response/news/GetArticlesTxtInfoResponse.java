/*
 * Declares no fields and no writeToParcel override, so parceling stores only what BaseResponse
 * writes, and the Parcel constructor passes the whole stream to super.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class GetArticlesTxtInfoResponse extends BaseResponse {
    public GetArticlesTxtInfoResponse() {
    }

    protected GetArticlesTxtInfoResponse(Parcel in) {
        super(in);
    }

    public static final Creator<GetArticlesTxtInfoResponse> CREATOR = new Creator<GetArticlesTxtInfoResponse>() {
        @Override public GetArticlesTxtInfoResponse createFromParcel(Parcel in) { return new GetArticlesTxtInfoResponse(in); }
        @Override public GetArticlesTxtInfoResponse[] newArray(int size) { return new GetArticlesTxtInfoResponse[size]; }
    };
}
