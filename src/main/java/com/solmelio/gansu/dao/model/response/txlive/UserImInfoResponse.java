/*
 * Typed response with no fields of its own, so its whole parcel layout is BaseResponse's. The
 * Parcel constructor simply hands the parcel to the parent.
 */
package com.solmelio.gansu.dao.model.response.txlive;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class UserImInfoResponse extends BaseResponse {
    public UserImInfoResponse() {
    }

    protected UserImInfoResponse(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild this type; createFromParcel routes to the protected constructor, and
     * newArray sizes typed arrays.
     */
    public static final Creator<UserImInfoResponse> CREATOR = new Creator<UserImInfoResponse>() {
        @Override public UserImInfoResponse createFromParcel(Parcel in) { return new UserImInfoResponse(in); }
        @Override public UserImInfoResponse[] newArray(int size) { return new UserImInfoResponse[size]; }
    };
}
