/*
 * Carries a url and an id string on top of the BaseResponse state and moves them across Android
 * Parcels. writeToParcel appends the base part, then url, then id. The Parcel constructor reads
 * them back in exactly that order, and CREATOR is how the framework rebuilds instances.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class GetMissiveUrlResponse extends BaseResponse {
    private String url;
    private String id;

    public GetMissiveUrlResponse() {
    }

    public String getUrl() { return url; }
    public String getId() { return id; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first because the constructor's super(in) consumes it before url is
        // read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.id);
    }

    protected GetMissiveUrlResponse(Parcel in) {
        super(in);
        this.url = in.readString();
        this.id = in.readString();
    }

    public static final Creator<GetMissiveUrlResponse> CREATOR = new Creator<GetMissiveUrlResponse>() {
        @Override public GetMissiveUrlResponse createFromParcel(Parcel in) { return new GetMissiveUrlResponse(in); }
        @Override public GetMissiveUrlResponse[] newArray(int size) { return new GetMissiveUrlResponse[size]; }
    };
}
