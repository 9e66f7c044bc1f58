/*
 * Holds a latitude and longitude pair, fixed at construction, and moves it through a Parcel as two
 * doubles.
 */
package com.solmelio.module_statistic.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Geographic coordinates of a login.
 */
public class GcBean implements Parcelable {
    private double lat;
    private double lng;

    public GcBean(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude is written first; the Parcel constructor reads in the same order, so swapping
        // either side swaps the coordinates.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    /**
     * Both fields are primitive doubles, so there is no null case on the way back.
     */
    protected GcBean(Parcel in) {
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    public static final Parcelable.Creator<GcBean> CREATOR = new Parcelable.Creator<GcBean>() {
        @Override
        public GcBean createFromParcel(Parcel source) {
            return new GcBean(source);
        }

        @Override
        public GcBean[] newArray(int size) {
            return new GcBean[size];
        }
    };
}
