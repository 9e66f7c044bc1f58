/*
 * Carries only BaseResponse's envelope through a Parcel, for requests whose reply has no payload.
 */
package com.solmelio.gansu.common.base;

import android.os.Parcel;

/**
 * A reply with no payload beyond the envelope.
 */
public class CommonResponse extends BaseResponse {

    public CommonResponse() {
    }

    protected CommonResponse(Parcel in) {
        super(in);
    }

    /**
     * Needed so that a reply bundle can rebuild the object under "ret"; the super constructor
     * reads the fields in the order BaseResponse writes them.
     */
    public static final Creator<CommonResponse> CREATOR = new Creator<CommonResponse>() {
        @Override
        public CommonResponse createFromParcel(Parcel source) {
            return new CommonResponse(source);
        }

        @Override
        public CommonResponse[] newArray(int size) {
            return new CommonResponse[size];
        }
    };
}
