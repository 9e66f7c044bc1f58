/*
 * Declares no fields, so parcelling goes through the inherited writeToParcel and super(in), with
 * CREATOR returning this type.
 */
package com.solmelio.gansu.dao.model.response.topic;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class TopicListResult extends BaseResponse {
    public TopicListResult() {
    }

    protected TopicListResult(Parcel in) {
        super(in);
    }

    /**
     * CREATOR fixes the concrete type that unparcelling returns.
     */
    public static final Creator<TopicListResult> CREATOR = new Creator<TopicListResult>() {
        @Override public TopicListResult createFromParcel(Parcel in) { return new TopicListResult(in); }
        @Override public TopicListResult[] newArray(int size) { return new TopicListResult[size]; }
    };
}
