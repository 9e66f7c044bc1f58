/*
 * Carries a single url in a response, written after the superclass fields.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class VoteDetailResult extends BaseResponse {
    private String url;

    public VoteDetailResult() {
    }

    public String getUrl() { return url; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    protected VoteDetailResult(Parcel in) {
        super(in);
        // Read after super(in) so the order mirrors writeToParcel. A url written as null is read
        // back as null.
        this.url = in.readString();
    }

    /**
     * CREATOR is the static entry point Android uses to rebuild this type from a Parcel.
     */
    public static final Creator<VoteDetailResult> CREATOR = new Creator<VoteDetailResult>() {
        @Override public VoteDetailResult createFromParcel(Parcel in) { return new VoteDetailResult(in); }
        @Override public VoteDetailResult[] newArray(int size) { return new VoteDetailResult[size]; }
    };
}
