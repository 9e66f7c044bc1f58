/*
 * Video-news request type with no fields beyond BaseParam. CREATOR rebuilds it from a Parcel by
 * calling the protected constructor, which defers entirely to the base one.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class VideoNewsParams extends BaseParam {

    public VideoNewsParams() {
    }

    protected VideoNewsParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<VideoNewsParams> CREATOR = new Parcelable.Creator<VideoNewsParams>() {
        @Override
        public VideoNewsParams createFromParcel(Parcel source) {
            return new VideoNewsParams(source);
        }

        @Override
        public VideoNewsParams[] newArray(int size) {
            return new VideoNewsParams[size];
        }
    };
}
