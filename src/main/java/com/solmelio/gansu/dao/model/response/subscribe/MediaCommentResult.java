package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class MediaCommentResult extends BaseResponse {
    public MediaCommentResult() {
    }

    protected MediaCommentResult(Parcel in) {
        super(in);
    }

    public static final Creator<MediaCommentResult> CREATOR = new Creator<MediaCommentResult>() {
        @Override public MediaCommentResult createFromParcel(Parcel in) { return new MediaCommentResult(in); }
        @Override public MediaCommentResult[] newArray(int size) { return new MediaCommentResult[size]; }
    };
}
