/*
 * Topic-list request type that relies wholly on BaseParam for its map and Parcel data. The
 * protected constructor and CREATOR restore instances as this exact type.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class TopicListParams extends BaseParam {

    public TopicListParams() {
    }

    protected TopicListParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TopicListParams> CREATOR = new Parcelable.Creator<TopicListParams>() {
        @Override
        public TopicListParams createFromParcel(Parcel source) {
            return new TopicListParams(source);
        }

        @Override
        public TopicListParams[] newArray(int size) {
            return new TopicListParams[size];
        }
    };
}
