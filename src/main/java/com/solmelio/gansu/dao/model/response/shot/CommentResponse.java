package com.solmelio.gansu.dao.model.response.shot;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class CommentResponse extends BaseResponse {
    public CommentResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected CommentResponse(Parcel in) {
        super(in);
    }

    public static final Creator<CommentResponse> CREATOR = new Creator<CommentResponse>() {
        @Override
        public CommentResponse createFromParcel(Parcel source) {
            return new CommentResponse(source);
        }

        @Override
        public CommentResponse[] newArray(int size) {
            return new CommentResponse[size];
        }
    };
}
