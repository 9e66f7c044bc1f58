/*
 * Typed response with no fields of its own, so its whole parcel layout is BaseResponse's. The
 * Parcel constructor simply hands the parcel to the parent.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class IsNeedMergeResult extends BaseResponse {
    public IsNeedMergeResult() {
    }

    protected IsNeedMergeResult(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild this type; createFromParcel routes to the protected constructor, and
     * newArray sizes typed arrays.
     */
    public static final Creator<IsNeedMergeResult> CREATOR = new Creator<IsNeedMergeResult>() {
        @Override public IsNeedMergeResult createFromParcel(Parcel in) { return new IsNeedMergeResult(in); }
        @Override public IsNeedMergeResult[] newArray(int size) { return new IsNeedMergeResult[size]; }
    };
}
