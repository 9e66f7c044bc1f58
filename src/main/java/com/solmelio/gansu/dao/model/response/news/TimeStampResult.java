/*
 * Carries one long timestamp in a response, parcelled after the superclass fields.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class TimeStampResult extends BaseResponse {
    private long timestamp;

    public TimeStampResult() {
    }

    public long getTimestamp() { return timestamp; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeLong takes eight bytes, so the matching read must be readLong. readInt would take
        // only half of it and leave the parcel misaligned for any later reader.
        dest.writeLong(this.timestamp);
    }

    protected TimeStampResult(Parcel in) {
        super(in);
        this.timestamp = in.readLong();
    }

    public static final Creator<TimeStampResult> CREATOR = new Creator<TimeStampResult>() {
        @Override public TimeStampResult createFromParcel(Parcel in) { return new TimeStampResult(in); }
        @Override public TimeStampResult[] newArray(int size) { return new TimeStampResult[size]; }
    };
}
