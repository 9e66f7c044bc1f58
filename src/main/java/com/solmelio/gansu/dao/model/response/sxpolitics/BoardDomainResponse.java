/*
 * Adds no fields to the base response, so parcelling uses the inherited writeToParcel and the
 * Parcel constructor only calls super(in).
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoardDomainResponse extends BaseResponse {
    public BoardDomainResponse() {
    }

    protected BoardDomainResponse(Parcel in) {
        super(in);
    }

    /**
     * CREATOR makes unparcelling return this subclass rather than the base type.
     */
    public static final Creator<BoardDomainResponse> CREATOR = new Creator<BoardDomainResponse>() {
        @Override public BoardDomainResponse createFromParcel(Parcel in) { return new BoardDomainResponse(in); }
        @Override public BoardDomainResponse[] newArray(int size) { return new BoardDomainResponse[size]; }
    };
}
