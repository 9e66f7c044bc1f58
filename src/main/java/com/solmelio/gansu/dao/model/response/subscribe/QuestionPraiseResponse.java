/*
 * Carries a praise count on top of the base response and parcels it after the base fields, reading
 * it back from the same place.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class QuestionPraiseResponse extends BaseResponse {
    private int praiseCount;

    public QuestionPraiseResponse() {
    }

    /**
     * The count can be overwritten, and the value held when writeToParcel runs is the value the
     * parcel carries.
     */
    public void setPraiseCount(int praiseCount) { this.praiseCount = praiseCount; }
    public int getPraiseCount() { return praiseCount; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.praiseCount);
    }

    protected QuestionPraiseResponse(Parcel in) {
        super(in);
        // This is read after super(in), so the cursor is already past the base fields that
        // writeToParcel wrote first.
        this.praiseCount = in.readInt();
    }

    public static final Creator<QuestionPraiseResponse> CREATOR = new Creator<QuestionPraiseResponse>() {
        @Override public QuestionPraiseResponse createFromParcel(Parcel in) { return new QuestionPraiseResponse(in); }
        @Override public QuestionPraiseResponse[] newArray(int size) { return new QuestionPraiseResponse[size]; }
    };
}
