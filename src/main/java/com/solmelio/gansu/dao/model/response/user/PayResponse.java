/*
 * Typed response with no fields of its own, so its whole parcel layout is BaseResponse's.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class PayResponse extends BaseResponse {
    public PayResponse() {
    }

    protected PayResponse(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild this type; createFromParcel routes to the protected constructor above.
     */
    public static final Creator<PayResponse> CREATOR = new Creator<PayResponse>() {
        @Override public PayResponse createFromParcel(Parcel in) { return new PayResponse(in); }
        @Override public PayResponse[] newArray(int size) { return new PayResponse[size]; }
    };
}
