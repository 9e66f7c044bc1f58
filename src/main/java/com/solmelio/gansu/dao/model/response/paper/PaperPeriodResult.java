/*
 * Adds no fields to its response base. It keeps the inherited writeToParcel, and the Parcel
 * constructor only hands the Parcel to super(in) to read it back.
 */
package com.solmelio.gansu.dao.model.response.paper;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class PaperPeriodResult extends BaseResponse {
    public PaperPeriodResult() {
    }

    protected PaperPeriodResult(Parcel in) {
        super(in);
    }

    public static final Creator<PaperPeriodResult> CREATOR = new Creator<PaperPeriodResult>() {
        @Override public PaperPeriodResult createFromParcel(Parcel in) { return new PaperPeriodResult(in); }
        @Override public PaperPeriodResult[] newArray(int size) { return new PaperPeriodResult[size]; }
    };
}
