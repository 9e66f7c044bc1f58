/*
 * Carries a single url in a response, written after the superclass fields and read back after
 * super(in).
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class SurveyDetailResult extends BaseResponse {
    private String url;

    public SurveyDetailResult() {
    }

    public String getUrl() { return url; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass must write first because the constructor calls super(in) before
        // readString. Reversing either side would read the url from the superclass's bytes.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    protected SurveyDetailResult(Parcel in) {
        super(in);
        this.url = in.readString();
    }

    public static final Creator<SurveyDetailResult> CREATOR = new Creator<SurveyDetailResult>() {
        @Override public SurveyDetailResult createFromParcel(Parcel in) { return new SurveyDetailResult(in); }
        @Override public SurveyDetailResult[] newArray(int size) { return new SurveyDetailResult[size]; }
    };
}
