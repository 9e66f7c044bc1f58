/*
 * Carries a download URL, an int isUpdate and a content string on top of BaseResponse, parceling
 * them after the base part in the order downUrl, isUpdate, content, which the Parcel constructor
 * reads back identically.
 */
package com.solmelio.gansu.dao.model.response.main;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class VersionUpdateResult extends BaseResponse {
    private String downUrl;
    private int isUpdate;
    private String content;

    public VersionUpdateResult() {
    }

    public String getDownUrl() { return downUrl; }
    public int getIsUpdate() { return isUpdate; }
    public String getContent() { return content; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.downUrl);
        dest.writeInt(this.isUpdate);
        dest.writeString(this.content);
    }

    protected VersionUpdateResult(Parcel in) {
        super(in);
        this.downUrl = in.readString();
        // The int sits between the two strings, so the reads must keep this position; reading
        // content before isUpdate would misread the stream.
        this.isUpdate = in.readInt();
        this.content = in.readString();
    }

    public static final Creator<VersionUpdateResult> CREATOR = new Creator<VersionUpdateResult>() {
        @Override public VersionUpdateResult createFromParcel(Parcel in) { return new VersionUpdateResult(in); }
        @Override public VersionUpdateResult[] newArray(int size) { return new VersionUpdateResult[size]; }
    };
}
