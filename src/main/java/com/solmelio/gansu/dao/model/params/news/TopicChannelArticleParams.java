/*
 * Request type for topic channel articles with no fields of its own. The map and Parcel contents
 * are entirely BaseParam's, and CREATOR rebuilds the object as this type from a Parcel.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class TopicChannelArticleParams extends BaseParam {

    public TopicChannelArticleParams() {
    }

    protected TopicChannelArticleParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TopicChannelArticleParams> CREATOR = new Parcelable.Creator<TopicChannelArticleParams>() {
        @Override
        public TopicChannelArticleParams createFromParcel(Parcel source) {
            return new TopicChannelArticleParams(source);
        }

        @Override
        public TopicChannelArticleParams[] newArray(int size) {
            return new TopicChannelArticleParams[size];
        }
    };
}
