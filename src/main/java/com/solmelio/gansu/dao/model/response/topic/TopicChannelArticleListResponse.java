package com.solmelio.gansu.dao.model.response.topic;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class TopicChannelArticleListResponse extends BaseResponse {
    public TopicChannelArticleListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TopicChannelArticleListResponse(Parcel in) {
        super(in);
    }

    public static final Creator<TopicChannelArticleListResponse> CREATOR = new Creator<TopicChannelArticleListResponse>() {
        @Override
        public TopicChannelArticleListResponse createFromParcel(Parcel source) {
            return new TopicChannelArticleListResponse(source);
        }

        @Override
        public TopicChannelArticleListResponse[] newArray(int size) {
            return new TopicChannelArticleListResponse[size];
        }
    };
}
