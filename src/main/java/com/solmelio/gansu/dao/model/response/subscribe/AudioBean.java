/*
 * Wraps a single int, fromType, set by constructor or setter and carried through a Parcel.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioBean implements Parcelable {
    private int fromType;

    public AudioBean() {
    }

    public void setFromType(int fromType) { this.fromType = fromType; }

    /**
     * Sets fromType at creation; the no-argument constructor leaves it 0.
     */
    public AudioBean(int fromType) {
        this.fromType = fromType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written; the Parcel constructor reads it back with readInt.
        dest.writeInt(this.fromType);
    }

    protected AudioBean(Parcel in) {
        this.fromType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudioBean> CREATOR = new Creator<AudioBean>() {
        @Override public AudioBean createFromParcel(Parcel in) { return new AudioBean(in); }
        @Override public AudioBean[] newArray(int size) { return new AudioBean[size]; }
    };
}
