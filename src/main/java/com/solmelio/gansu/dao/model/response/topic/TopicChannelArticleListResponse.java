/*
 * Adds nothing to the base response. Parcelling relies entirely on the inherited writeToParcel and
 * on super(in), and CREATOR only fixes the concrete type returned.
 */
package com.solmelio.gansu.dao.model.response.topic;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class TopicChannelArticleListResponse extends BaseResponse {
    public TopicChannelArticleListResponse() {
    }

    protected TopicChannelArticleListResponse(Parcel in) {
        super(in);
    }

    public static final Creator<TopicChannelArticleListResponse> CREATOR = new Creator<TopicChannelArticleListResponse>() {
        @Override public TopicChannelArticleListResponse createFromParcel(Parcel in) { return new TopicChannelArticleListResponse(in); }
        // newArray supplies typed arrays of this class when a Parcel reads arrays.
        @Override public TopicChannelArticleListResponse[] newArray(int size) { return new TopicChannelArticleListResponse[size]; }
    };
}
