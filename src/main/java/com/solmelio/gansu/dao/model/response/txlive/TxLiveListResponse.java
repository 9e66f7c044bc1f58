/*
 * Typed response with no fields of its own, so its whole parcel layout is BaseResponse's. The
 * Parcel constructor simply hands the parcel to the parent.
 */
package com.solmelio.gansu.dao.model.response.txlive;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class TxLiveListResponse extends BaseResponse {
    public TxLiveListResponse() {
    }

    protected TxLiveListResponse(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild this type; createFromParcel routes to the protected constructor, and
     * newArray sizes typed arrays.
     */
    public static final Creator<TxLiveListResponse> CREATOR = new Creator<TxLiveListResponse>() {
        @Override public TxLiveListResponse createFromParcel(Parcel in) { return new TxLiveListResponse(in); }
        @Override public TxLiveListResponse[] newArray(int size) { return new TxLiveListResponse[size]; }
    };
}
