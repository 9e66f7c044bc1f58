/*
 * Extends BaseResponse with no added state. The Parcel constructor delegates to super(in) and
 * CREATOR wraps it, so an instance survives a Parcel round trip holding only base-class data.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class PracticeActionResponse extends BaseResponse {
    public PracticeActionResponse() {
    }

    protected PracticeActionResponse(Parcel in) {
        super(in);
    }

    public static final Creator<PracticeActionResponse> CREATOR = new Creator<PracticeActionResponse>() {
        @Override public PracticeActionResponse createFromParcel(Parcel in) { return new PracticeActionResponse(in); }
        @Override public PracticeActionResponse[] newArray(int size) { return new PracticeActionResponse[size]; }
    };
}
