/*
 * Declares no fields of its own, so everything parcelled is the base response data, written by the
 * inherited writeToParcel and read back by super(in).
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoardTypeResponse extends BaseResponse {
    public BoardTypeResponse() {
    }

    protected BoardTypeResponse(Parcel in) {
        super(in);
    }

    /**
     * CREATOR fixes the concrete type that unparcelling returns.
     */
    public static final Creator<BoardTypeResponse> CREATOR = new Creator<BoardTypeResponse>() {
        @Override public BoardTypeResponse createFromParcel(Parcel in) { return new BoardTypeResponse(in); }
        @Override public BoardTypeResponse[] newArray(int size) { return new BoardTypeResponse[size]; }
    };
}
