/*
 * Typed response with no fields of its own, so its whole parcel layout is BaseResponse's. The
 * Parcel constructor simply hands the parcel to the parent.
 */
package com.solmelio.gansu.dao.model.response.txlive;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class CommentListResponse extends BaseResponse {
    public CommentListResponse() {
    }

    protected CommentListResponse(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild this type from a parcel; createFromParcel routes to the protected
     * constructor above.
     */
    public static final Creator<CommentListResponse> CREATOR = new Creator<CommentListResponse>() {
        @Override public CommentListResponse createFromParcel(Parcel in) { return new CommentListResponse(in); }
        @Override public CommentListResponse[] newArray(int size) { return new CommentListResponse[size]; }
    };
}
