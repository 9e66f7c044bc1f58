/*
 * A response type with no fields of its own. Since writeToParcel is not overridden, its Parcel
 * layout is the superclass's alone, and its constructor just passes the Parcel to super(in).
 */
package com.solmelio.gansu.dao.model.response.paper;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class PaperLastPeriodResult extends BaseResponse {
    public PaperLastPeriodResult() {
    }

    protected PaperLastPeriodResult(Parcel in) {
        super(in);
    }

    public static final Creator<PaperLastPeriodResult> CREATOR = new Creator<PaperLastPeriodResult>() {
        @Override public PaperLastPeriodResult createFromParcel(Parcel in) { return new PaperLastPeriodResult(in); }
        @Override public PaperLastPeriodResult[] newArray(int size) { return new PaperLastPeriodResult[size]; }
    };
}
