/*
 * Adds no fields to BaseResponse. The Parcel constructor passes straight to the parent's, and
 * CREATOR lets the platform rebuild this exact subclass from a parcel.
 */
package com.solmelio.gansu.dao.model.response.live;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class DoAdvanceResult extends BaseResponse {
    public DoAdvanceResult() {
    }

    protected DoAdvanceResult(Parcel in) {
        super(in);
    }

    public static final Creator<DoAdvanceResult> CREATOR = new Creator<DoAdvanceResult>() {
        @Override public DoAdvanceResult createFromParcel(Parcel in) { return new DoAdvanceResult(in); }
        @Override public DoAdvanceResult[] newArray(int size) { return new DoAdvanceResult[size]; }
    };
}
