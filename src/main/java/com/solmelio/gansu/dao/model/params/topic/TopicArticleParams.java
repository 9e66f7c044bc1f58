/*
 * Parameter object for a topic article request that adds nothing to BaseParam; its data and parcel
 * form are inherited.
 */
package com.solmelio.gansu.dao.model.params.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class TopicArticleParams extends BaseParam {

    public TopicArticleParams() {
    }

    /**
     * Forwards to the base reader only, matching the inherited writeToParcel because no extra
     * fields exist.
     */
    protected TopicArticleParams(Parcel in) {
        super(in);
    }

    /**
     * Android rebuilds instances through this CREATOR, found by name, and newArray allocates an
     * empty array of the given size.
     */
    public static final Parcelable.Creator<TopicArticleParams> CREATOR = new Parcelable.Creator<TopicArticleParams>() {
        @Override
        public TopicArticleParams createFromParcel(Parcel source) {
            return new TopicArticleParams(source);
        }

        @Override
        public TopicArticleParams[] newArray(int size) {
            return new TopicArticleParams[size];
        }
    };
}
