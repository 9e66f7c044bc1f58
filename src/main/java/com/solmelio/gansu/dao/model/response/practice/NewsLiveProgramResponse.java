/*
 * Describes a live program by channelId and liveProgramName, stored after the BaseResponse fields,
 * and can also hold a list of further instances of the same type. Writing is recursive:
 * writeTypedList calls writeToParcel on each nested instance. Reading rebuilds each nested
 * instance through this class's own CREATOR.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class NewsLiveProgramResponse extends BaseResponse {
    private List<NewsLiveProgramResponse> list;
    private String channelId;
    private String liveProgramName;

    public NewsLiveProgramResponse() {
    }

    public List<NewsLiveProgramResponse> getList() { return list; }
    public String getChannelId() { return channelId; }
    public String getLiveProgramName() { return liveProgramName; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each nested element carries its own base fields and its own list. A null list ends the
        // recursion and is written as a -1 marker.
        dest.writeTypedList(this.list);
        dest.writeString(this.channelId);
        dest.writeString(this.liveProgramName);
    }

    protected NewsLiveProgramResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(NewsLiveProgramResponse.CREATOR);
        this.channelId = in.readString();
        this.liveProgramName = in.readString();
    }

    public static final Creator<NewsLiveProgramResponse> CREATOR = new Creator<NewsLiveProgramResponse>() {
        @Override public NewsLiveProgramResponse createFromParcel(Parcel in) { return new NewsLiveProgramResponse(in); }
        @Override public NewsLiveProgramResponse[] newArray(int size) { return new NewsLiveProgramResponse[size]; }
    };
}
