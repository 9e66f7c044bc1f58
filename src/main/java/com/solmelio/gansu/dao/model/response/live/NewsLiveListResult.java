package com.solmelio.gansu.dao.model.response.live;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

/**
 * Adds nothing to BaseResponse. Parceling goes through the parent's constructor, and CREATOR
 * rebuilds objects as NewsLiveListResult so callers get back the type they sent.
 */
public class NewsLiveListResult extends BaseResponse {
    public NewsLiveListResult() {
    }

    protected NewsLiveListResult(Parcel in) {
        super(in);
    }

    public static final Creator<NewsLiveListResult> CREATOR = new Creator<NewsLiveListResult>() {
        @Override public NewsLiveListResult createFromParcel(Parcel in) { return new NewsLiveListResult(in); }
        @Override public NewsLiveListResult[] newArray(int size) { return new NewsLiveListResult[size]; }
    };
}
