/*
 * Typed response with no fields of its own, so its whole parcel layout is BaseResponse's. The
 * Parcel constructor simply hands the parcel to the parent.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class ReporterLiveCommentListResponse extends BaseResponse {
    public ReporterLiveCommentListResponse() {
    }

    protected ReporterLiveCommentListResponse(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild this type; createFromParcel routes to the protected constructor, and
     * newArray sizes typed arrays.
     */
    public static final Creator<ReporterLiveCommentListResponse> CREATOR = new Creator<ReporterLiveCommentListResponse>() {
        @Override public ReporterLiveCommentListResponse createFromParcel(Parcel in) { return new ReporterLiveCommentListResponse(in); }
        @Override public ReporterLiveCommentListResponse[] newArray(int size) { return new ReporterLiveCommentListResponse[size]; }
    };
}
