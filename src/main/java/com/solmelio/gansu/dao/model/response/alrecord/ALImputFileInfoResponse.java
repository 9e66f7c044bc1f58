/*
 * A response type that defines no fields beyond those of the base response. It parcels only the
 * base state and supplies the Creator Android needs to rebuild it.
 */
package com.solmelio.gansu.dao.model.response.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class ALImputFileInfoResponse extends BaseResponse {
    public ALImputFileInfoResponse() {
    }

    protected ALImputFileInfoResponse(Parcel in) {
        super(in);
    }

    public static final Creator<ALImputFileInfoResponse> CREATOR = new Creator<ALImputFileInfoResponse>() {
        @Override public ALImputFileInfoResponse createFromParcel(Parcel in) { return new ALImputFileInfoResponse(in); }
        @Override public ALImputFileInfoResponse[] newArray(int size) { return new ALImputFileInfoResponse[size]; }
    };
}
