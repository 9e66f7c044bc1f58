/*
 * Has no fields of its own, so the base class writes and reads all parcelled data, and this class
 * supplies only the constructors and a typed CREATOR.
 */
package com.solmelio.gansu.dao.model.response.topic;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class TopicDetailJsonResponse extends BaseResponse {
    public TopicDetailJsonResponse() {
    }

    protected TopicDetailJsonResponse(Parcel in) {
        super(in);
    }

    /**
     * CREATOR lets a Parcel produce this concrete subclass.
     */
    public static final Creator<TopicDetailJsonResponse> CREATOR = new Creator<TopicDetailJsonResponse>() {
        @Override public TopicDetailJsonResponse createFromParcel(Parcel in) { return new TopicDetailJsonResponse(in); }
        @Override public TopicDetailJsonResponse[] newArray(int size) { return new TopicDetailJsonResponse[size]; }
    };
}
