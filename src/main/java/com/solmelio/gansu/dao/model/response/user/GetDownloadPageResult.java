/*
 * Response that adds a single url string after BaseResponse's parcel data.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class GetDownloadPageResult extends BaseResponse {
    private String url;

    public GetDownloadPageResult() {
    }

    public String getUrl() { return url; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the parent data, so the constructor must call super(in) before reading it.
        dest.writeString(this.url);
    }

    protected GetDownloadPageResult(Parcel in) {
        super(in);
        // A null url was written as a null string and reads back as null.
        this.url = in.readString();
    }

    public static final Creator<GetDownloadPageResult> CREATOR = new Creator<GetDownloadPageResult>() {
        @Override public GetDownloadPageResult createFromParcel(Parcel in) { return new GetDownloadPageResult(in); }
        @Override public GetDownloadPageResult[] newArray(int size) { return new GetDownloadPageResult[size]; }
    };
}
