/*
 * A response type that adds no fields. Because writeToParcel is not overridden, its Parcel layout
 * belongs entirely to the superclass, and the Parcel constructor only passes the Parcel to
 * super(in).
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class NewsVideoListResult extends BaseResponse {
    public NewsVideoListResult() {
    }

    protected NewsVideoListResult(Parcel in) {
        super(in);
    }

    public static final Creator<NewsVideoListResult> CREATOR = new Creator<NewsVideoListResult>() {
        @Override public NewsVideoListResult createFromParcel(Parcel in) { return new NewsVideoListResult(in); }
        @Override public NewsVideoListResult[] newArray(int size) { return new NewsVideoListResult[size]; }
    };
}
