/*
 * Extends BaseResponse with two long values, c and s, carried in a Parcel after the superclass
 * part; super is written and read first, so the two longs always follow whatever BaseResponse puts
 * in the stream.
 */
package com.solmelio.gansu.dao.model.response.main;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class NewsVersionResponse extends BaseResponse {
    private long c;
    private long s;

    public NewsVersionResponse() {
    }

    public long getC() { return c; }
    public long getS() { return s; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.c);
        dest.writeLong(this.s);
    }

    protected NewsVersionResponse(Parcel in) {
        super(in);
        // Reads c and then s, the same order they were written; swapping the two reads would
        // silently exchange the values, because both are longs.
        this.c = in.readLong();
        this.s = in.readLong();
    }

    public static final Creator<NewsVersionResponse> CREATOR = new Creator<NewsVersionResponse>() {
        @Override public NewsVersionResponse createFromParcel(Parcel in) { return new NewsVersionResponse(in); }
        @Override public NewsVersionResponse[] newArray(int size) { return new NewsVersionResponse[size]; }
    };
}
