/*
 * Carries one media icon URL string on top of the base response and parcels it after the base
 * fields.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class UploadMediaIconUrlResponse extends BaseResponse {
    private String mediaIconUrl;

    public UploadMediaIconUrlResponse() {
    }

    public String getMediaIconUrl() { return mediaIconUrl; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaIconUrl);
    }

    protected UploadMediaIconUrlResponse(Parcel in) {
        super(in);
        // super(in) has to come first because the base writeToParcel ran before mediaIconUrl was
        // written, so the string sits after the base data in the parcel.
        this.mediaIconUrl = in.readString();
    }

    public static final Creator<UploadMediaIconUrlResponse> CREATOR = new Creator<UploadMediaIconUrlResponse>() {
        @Override public UploadMediaIconUrlResponse createFromParcel(Parcel in) { return new UploadMediaIconUrlResponse(in); }
        @Override public UploadMediaIconUrlResponse[] newArray(int size) { return new UploadMediaIconUrlResponse[size]; }
    };
}
