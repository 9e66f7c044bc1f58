/*
 * Has no fields beyond BaseResponse. The public no-argument constructor serves plain creation,
 * while CREATOR and the protected Parcel constructor restore an instance of this type from a
 * Parcel.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class ActionShowResponse extends BaseResponse {
    public ActionShowResponse() {
    }

    protected ActionShowResponse(Parcel in) {
        super(in);
    }

    public static final Creator<ActionShowResponse> CREATOR = new Creator<ActionShowResponse>() {
        @Override public ActionShowResponse createFromParcel(Parcel in) { return new ActionShowResponse(in); }
        @Override public ActionShowResponse[] newArray(int size) { return new ActionShowResponse[size]; }
    };
}
