/*
 * Gives BaseResponse its own type with a Parcel path and no extra fields.
 */
package com.solmelio.module_statistic.bean.response;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class UarBaseResponse extends BaseResponse {
    public UarBaseResponse() {
    }

    /**
     * All Parcel reading is delegated to BaseResponse.
     */
    protected UarBaseResponse(Parcel in) {
        super(in);
    }

    public static final Creator<UarBaseResponse> CREATOR = new Creator<UarBaseResponse>() {
        @Override public UarBaseResponse createFromParcel(Parcel in) { return new UarBaseResponse(in); }
        @Override public UarBaseResponse[] newArray(int size) { return new UarBaseResponse[size]; }
    };
}
