/*
 * Response that adds a pushUrl and an id to BaseResponse's fields. It parcels the parent first,
 * then pushUrl before id.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class CreateCastResponse extends BaseResponse {
    private String pushUrl;
    private String id;

    public CreateCastResponse() {
    }

    public String getPushUrl() { return pushUrl; }
    public String getId() { return id; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pushUrl);
        dest.writeString(this.id);
    }

    protected CreateCastResponse(Parcel in) {
        super(in);
        this.pushUrl = in.readString();
        // Both are strings, so swapping the read order would still compile yet silently exchange
        // pushUrl and id.
        this.id = in.readString();
    }

    public static final Creator<CreateCastResponse> CREATOR = new Creator<CreateCastResponse>() {
        @Override public CreateCastResponse createFromParcel(Parcel in) { return new CreateCastResponse(in); }
        @Override public CreateCastResponse[] newArray(int size) { return new CreateCastResponse[size]; }
    };
}
