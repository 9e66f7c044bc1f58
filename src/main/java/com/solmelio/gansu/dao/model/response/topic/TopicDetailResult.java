/*
 * Adds no parcelled fields. Besides the usual constructors, it can be built with a success flag
 * set directly.
 */
package com.solmelio.gansu.dao.model.response.topic;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class TopicDetailResult extends BaseResponse {

    public TopicDetailResult() {
    }

    /**
     * Assigns the inherited _success field directly, and nothing else is set in this constructor.
     */
    public TopicDetailResult(boolean success) {
        this._success = success;
    }

    protected TopicDetailResult(Parcel in) {
        super(in);
    }

    public static final Creator<TopicDetailResult> CREATOR = new Creator<TopicDetailResult>() {
        @Override public TopicDetailResult createFromParcel(Parcel in) { return new TopicDetailResult(in); }
        @Override public TopicDetailResult[] newArray(int size) { return new TopicDetailResult[size]; }
    };
}
