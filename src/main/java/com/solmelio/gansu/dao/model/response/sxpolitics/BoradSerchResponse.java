/*
 * Declares no fields, so its parcel contents are exactly the base response data, written and read
 * by the base class.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoradSerchResponse extends BaseResponse {
    public BoradSerchResponse() {
    }

    protected BoradSerchResponse(Parcel in) {
        super(in);
    }

    /**
     * CREATOR makes unparcelling yield this subclass type.
     */
    public static final Creator<BoradSerchResponse> CREATOR = new Creator<BoradSerchResponse>() {
        @Override public BoradSerchResponse createFromParcel(Parcel in) { return new BoradSerchResponse(in); }
        @Override public BoradSerchResponse[] newArray(int size) { return new BoradSerchResponse[size]; }
    };
}
