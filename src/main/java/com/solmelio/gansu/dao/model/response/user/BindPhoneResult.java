/*
 * Typed response with no fields of its own, so its whole parcel layout is BaseResponse's. The
 * Parcel constructor simply hands the parcel to the parent.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BindPhoneResult extends BaseResponse {
    public BindPhoneResult() {
    }

    protected BindPhoneResult(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild this type; createFromParcel routes to the protected constructor, and
     * newArray sizes typed arrays.
     */
    public static final Creator<BindPhoneResult> CREATOR = new Creator<BindPhoneResult>() {
        @Override public BindPhoneResult createFromParcel(Parcel in) { return new BindPhoneResult(in); }
        @Override public BindPhoneResult[] newArray(int size) { return new BindPhoneResult[size]; }
    };
}
