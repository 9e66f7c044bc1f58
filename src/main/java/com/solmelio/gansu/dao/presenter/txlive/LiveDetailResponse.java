/*
 * Parcelable response with no fields of its own; reading from a parcel is left to BaseResponse.
 */
package com.solmelio.gansu.dao.presenter.txlive;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class LiveDetailResponse extends BaseResponse {
    public LiveDetailResponse() {
    }

    /**
     * Restores only what BaseResponse reads from the parcel.
     */
    protected LiveDetailResponse(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild this response, and arrays of it, from a parcel.
     */
    public static final Creator<LiveDetailResponse> CREATOR = new Creator<LiveDetailResponse>() {
        @Override public LiveDetailResponse createFromParcel(Parcel in) { return new LiveDetailResponse(in); }
        @Override public LiveDetailResponse[] newArray(int size) { return new LiveDetailResponse[size]; }
    };
}
