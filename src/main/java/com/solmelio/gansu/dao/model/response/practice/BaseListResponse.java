/*
 * Holds no list or other field of its own. It carries only the BaseResponse state, which super(in)
 * restores when CREATOR builds an instance from a Parcel.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BaseListResponse extends BaseResponse {
    public BaseListResponse() {
    }

    protected BaseListResponse(Parcel in) {
        super(in);
    }

    public static final Creator<BaseListResponse> CREATOR = new Creator<BaseListResponse>() {
        @Override public BaseListResponse createFromParcel(Parcel in) { return new BaseListResponse(in); }
        @Override public BaseListResponse[] newArray(int size) { return new BaseListResponse[size]; }
    };
}
