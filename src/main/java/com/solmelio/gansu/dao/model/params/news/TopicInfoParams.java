/*
 * Topic-info request type with no fields of its own. CREATOR hands each Parcel to the protected
 * constructor, which reads only BaseParam's data, and newArray returns arrays of this type.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class TopicInfoParams extends BaseParam {

    public TopicInfoParams() {
    }

    protected TopicInfoParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TopicInfoParams> CREATOR = new Parcelable.Creator<TopicInfoParams>() {
        @Override
        public TopicInfoParams createFromParcel(Parcel source) {
            return new TopicInfoParams(source);
        }

        @Override
        public TopicInfoParams[] newArray(int size) {
            return new TopicInfoParams[size];
        }
    };
}
