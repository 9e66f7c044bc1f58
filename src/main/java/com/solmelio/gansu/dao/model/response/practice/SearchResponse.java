/*
 * Holds nothing beyond BaseResponse. CREATOR and the protected Parcel constructor exist so that a
 * parcelled instance comes back as a SearchResponse with its base fields restored.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class SearchResponse extends BaseResponse {
    public SearchResponse() {
    }

    protected SearchResponse(Parcel in) {
        super(in);
    }

    public static final Creator<SearchResponse> CREATOR = new Creator<SearchResponse>() {
        @Override public SearchResponse createFromParcel(Parcel in) { return new SearchResponse(in); }
        @Override public SearchResponse[] newArray(int size) { return new SearchResponse[size]; }
    };
}
