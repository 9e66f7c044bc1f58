/*
 * Adds nothing to the base response except its own type, the protected Parcel constructor and the
 * Creator. Parcelling it therefore moves only the inherited state.
 */
package com.solmelio.gansu.dao.model.response.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class CreatPaipaiResponse extends BaseResponse {
    public CreatPaipaiResponse() {
    }

    protected CreatPaipaiResponse(Parcel in) {
        super(in);
    }

    public static final Creator<CreatPaipaiResponse> CREATOR = new Creator<CreatPaipaiResponse>() {
        @Override public CreatPaipaiResponse createFromParcel(Parcel in) { return new CreatPaipaiResponse(in); }
        @Override public CreatPaipaiResponse[] newArray(int size) { return new CreatPaipaiResponse[size]; }
    };
}
