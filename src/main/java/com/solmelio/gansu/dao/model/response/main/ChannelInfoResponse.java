package com.solmelio.gansu.dao.model.response.main;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

/**
 * A BaseResponse subclass with no fields of its own. The Parcel constructor delegates entirely to
 * the parent, and CREATOR makes unparceling return a ChannelInfoResponse and arrays of it.
 */
public class ChannelInfoResponse extends BaseResponse {
    public ChannelInfoResponse() {
    }

    protected ChannelInfoResponse(Parcel in) {
        super(in);
    }

    public static final Creator<ChannelInfoResponse> CREATOR = new Creator<ChannelInfoResponse>() {
        @Override public ChannelInfoResponse createFromParcel(Parcel in) { return new ChannelInfoResponse(in); }
        @Override public ChannelInfoResponse[] newArray(int size) { return new ChannelInfoResponse[size]; }
    };
}
