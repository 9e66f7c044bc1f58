/*
 * Adds nothing to BaseParam: it has no fields and overrides neither getMap nor writeToParcel. Its
 * protected Parcel constructor only calls the base one, and CREATOR uses it so that a parceled
 * instance comes back as this class.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class TopicChildrenArticleParams extends BaseParam {

    public TopicChildrenArticleParams() {
    }

    protected TopicChildrenArticleParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TopicChildrenArticleParams> CREATOR = new Parcelable.Creator<TopicChildrenArticleParams>() {
        @Override
        public TopicChildrenArticleParams createFromParcel(Parcel source) {
            return new TopicChildrenArticleParams(source);
        }

        @Override
        public TopicChildrenArticleParams[] newArray(int size) {
            return new TopicChildrenArticleParams[size];
        }
    };
}
