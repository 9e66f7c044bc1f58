/*
 * Adds no fields to BaseResponse, so parcelling relies entirely on the inherited writeToParcel and
 * on super(in).
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class InputQuestionResponse extends BaseResponse {
    public InputQuestionResponse() {
    }

    protected InputQuestionResponse(Parcel in) {
        super(in);
    }

    /**
     * CREATOR is what the framework uses to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<InputQuestionResponse> CREATOR = new Creator<InputQuestionResponse>() {
        @Override public InputQuestionResponse createFromParcel(Parcel in) { return new InputQuestionResponse(in); }
        @Override public InputQuestionResponse[] newArray(int size) { return new InputQuestionResponse[size]; }
    };
}
