/*
 * Adds no fields and keeps BaseResponse's writeToParcel, so its parcel holds only the base part,
 * and the Parcel constructor only delegates to super.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class CollectListResult extends BaseResponse {
    public CollectListResult() {
    }

    protected CollectListResult(Parcel in) {
        super(in);
    }

    public static final Creator<CollectListResult> CREATOR = new Creator<CollectListResult>() {
        @Override public CollectListResult createFromParcel(Parcel in) { return new CollectListResult(in); }
        @Override public CollectListResult[] newArray(int size) { return new CollectListResult[size]; }
    };
}
