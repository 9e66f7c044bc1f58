/*
 * Extends BaseResponse with a string code and an int integral, written after the base part and
 * read back in the same order by the Parcel constructor.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class AddIntegralResponse extends BaseResponse {
    private String code;
    private int integral;

    public AddIntegralResponse() {
    }

    public String getCode() { return code; }
    public int getIntegral() { return integral; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeInt(this.integral);
    }

    protected AddIntegralResponse(Parcel in) {
        super(in);
        this.code = in.readString();
        // integral defaults to 0 when unset and round-trips as 0, so a zero value after
        // unparceling does not show whether it was ever filled.
        this.integral = in.readInt();
    }

    public static final Creator<AddIntegralResponse> CREATOR = new Creator<AddIntegralResponse>() {
        @Override public AddIntegralResponse createFromParcel(Parcel in) { return new AddIntegralResponse(in); }
        @Override public AddIntegralResponse[] newArray(int size) { return new AddIntegralResponse[size]; }
    };
}
