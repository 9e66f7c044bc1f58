/*
 * Has no fields beyond the base response, so the inherited writeToParcel and the super(in)
 * constructor carry all of its parcelled state.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class BoradDeptResponse extends BaseResponse {
    public BoradDeptResponse() {
    }

    protected BoradDeptResponse(Parcel in) {
        super(in);
    }

    /**
     * CREATOR lets a Parcel produce this concrete subclass.
     */
    public static final Creator<BoradDeptResponse> CREATOR = new Creator<BoradDeptResponse>() {
        @Override public BoradDeptResponse createFromParcel(Parcel in) { return new BoradDeptResponse(in); }
        @Override public BoradDeptResponse[] newArray(int size) { return new BoradDeptResponse[size]; }
    };
}
