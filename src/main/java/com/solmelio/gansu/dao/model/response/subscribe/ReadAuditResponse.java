/*
 * Carries a single domain string on top of the base response and parcels it after the base fields.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class ReadAuditResponse extends BaseResponse {
    private String domain;

    public ReadAuditResponse() {
    }

    public String getDomain() { return domain; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.domain);
    }

    protected ReadAuditResponse(Parcel in) {
        super(in);
        // readString returns null if null was written, so domain may still be null after
        // unparcelling.
        this.domain = in.readString();
    }

    public static final Creator<ReadAuditResponse> CREATOR = new Creator<ReadAuditResponse>() {
        @Override public ReadAuditResponse createFromParcel(Parcel in) { return new ReadAuditResponse(in); }
        @Override public ReadAuditResponse[] newArray(int size) { return new ReadAuditResponse[size]; }
    };
}
