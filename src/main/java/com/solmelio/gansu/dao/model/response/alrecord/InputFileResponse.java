/*
 * A response subtype with no fields. Its Parcel round trip goes entirely through the base response
 * constructor, and its Creator returns instances of this class.
 */
package com.solmelio.gansu.dao.model.response.alrecord;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class InputFileResponse extends BaseResponse {
    public InputFileResponse() {
    }

    protected InputFileResponse(Parcel in) {
        super(in);
    }

    public static final Creator<InputFileResponse> CREATOR = new Creator<InputFileResponse>() {
        @Override public InputFileResponse createFromParcel(Parcel in) { return new InputFileResponse(in); }
        @Override public InputFileResponse[] newArray(int size) { return new InputFileResponse[size]; }
    };
}
