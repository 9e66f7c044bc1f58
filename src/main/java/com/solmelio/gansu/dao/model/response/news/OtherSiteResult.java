/*
 * Describes another site by name, logo and download address, all stored as strings and parcelled
 * after the superclass fields.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class OtherSiteResult extends BaseResponse {
    private String downloadUrl;
    private String logo;
    private String name;

    public OtherSiteResult() {
    }

    public String getDownloadUrl() { return downloadUrl; }
    public String getLogo() { return logo; }
    public String getName() { return name; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns null for it, so any of the three may be
        // absent without breaking the layout. The strings must be read in the order download
        // address, logo, name.
        dest.writeString(this.downloadUrl);
        dest.writeString(this.logo);
        dest.writeString(this.name);
    }

    protected OtherSiteResult(Parcel in) {
        super(in);
        this.downloadUrl = in.readString();
        this.logo = in.readString();
        this.name = in.readString();
    }

    public static final Creator<OtherSiteResult> CREATOR = new Creator<OtherSiteResult>() {
        @Override public OtherSiteResult createFromParcel(Parcel in) { return new OtherSiteResult(in); }
        @Override public OtherSiteResult[] newArray(int size) { return new OtherSiteResult[size]; }
    };
}
