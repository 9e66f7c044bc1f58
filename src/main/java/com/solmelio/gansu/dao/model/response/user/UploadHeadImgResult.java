/*
 * Parcelable response that holds the address the server gives for an uploaded head image, written
 * after the base response fields.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class UploadHeadImgResult extends BaseResponse {
    private String url;

    public UploadHeadImgResult() {
    }

    public String getUrl() { return url; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    protected UploadHeadImgResult(Parcel in) {
        super(in);
        // Reads in the order writeToParcel wrote, base fields inside super and then the url; a
        // null url comes back as null.
        this.url = in.readString();
    }

    public static final Creator<UploadHeadImgResult> CREATOR = new Creator<UploadHeadImgResult>() {
        @Override public UploadHeadImgResult createFromParcel(Parcel in) { return new UploadHeadImgResult(in); }
        @Override public UploadHeadImgResult[] newArray(int size) { return new UploadHeadImgResult[size]; }
    };
}
