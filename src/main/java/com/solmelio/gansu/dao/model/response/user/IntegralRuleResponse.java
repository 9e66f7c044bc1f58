/*
 * Response that adds a ruleDescribe string after BaseResponse's parcel data.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class IntegralRuleResponse extends BaseResponse {
    private String ruleDescribe;

    public IntegralRuleResponse() {
    }

    public String getRuleDescribe() { return ruleDescribe; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the parent data, so the Parcel constructor has to read it after super(in).
        dest.writeString(this.ruleDescribe);
    }

    protected IntegralRuleResponse(Parcel in) {
        super(in);
        // Read last, matching the write; a null value is carried through as null.
        this.ruleDescribe = in.readString();
    }

    public static final Creator<IntegralRuleResponse> CREATOR = new Creator<IntegralRuleResponse>() {
        @Override public IntegralRuleResponse createFromParcel(Parcel in) { return new IntegralRuleResponse(in); }
        @Override public IntegralRuleResponse[] newArray(int size) { return new IntegralRuleResponse[size]; }
    };
}
