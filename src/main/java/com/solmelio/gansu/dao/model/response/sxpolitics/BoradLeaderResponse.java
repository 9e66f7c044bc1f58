/*
 * Contributes no fields of its own, so parcelling goes entirely through the inherited
 * writeToParcel and the super(in) read.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoradLeaderResponse extends BaseResponse {
    public BoradLeaderResponse() {
    }

    protected BoradLeaderResponse(Parcel in) {
        super(in);
    }

    /**
     * Without this CREATOR, unparcelling could not produce this concrete subclass.
     */
    public static final Creator<BoradLeaderResponse> CREATOR = new Creator<BoradLeaderResponse>() {
        @Override public BoradLeaderResponse createFromParcel(Parcel in) { return new BoradLeaderResponse(in); }
        @Override public BoradLeaderResponse[] newArray(int size) { return new BoradLeaderResponse[size]; }
    };
}
