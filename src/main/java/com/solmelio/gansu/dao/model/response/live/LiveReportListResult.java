package com.solmelio.gansu.dao.model.response.live;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

/**
 * Carries no fields of its own on top of BaseResponse. The Parcel constructor hands the whole read
 * to the parent, and CREATOR keeps LiveReportListResult as the rebuilt type.
 */
public class LiveReportListResult extends BaseResponse {
    public LiveReportListResult() {
    }

    protected LiveReportListResult(Parcel in) {
        super(in);
    }

    public static final Creator<LiveReportListResult> CREATOR = new Creator<LiveReportListResult>() {
        @Override public LiveReportListResult createFromParcel(Parcel in) { return new LiveReportListResult(in); }
        @Override public LiveReportListResult[] newArray(int size) { return new LiveReportListResult[size]; }
    };
}
