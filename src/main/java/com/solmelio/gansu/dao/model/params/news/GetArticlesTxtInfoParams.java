/*
 * Adds no fields to BaseParam, so the request map and the Parcel contents are those of the base
 * class. The protected constructor and CREATOR let Android rebuild the object from a Parcel as
 * this exact type.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetArticlesTxtInfoParams extends BaseParam {

    public GetArticlesTxtInfoParams() {
    }

    protected GetArticlesTxtInfoParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GetArticlesTxtInfoParams> CREATOR = new Parcelable.Creator<GetArticlesTxtInfoParams>() {
        @Override
        public GetArticlesTxtInfoParams createFromParcel(Parcel source) {
            return new GetArticlesTxtInfoParams(source);
        }

        @Override
        public GetArticlesTxtInfoParams[] newArray(int size) {
            return new GetArticlesTxtInfoParams[size];
        }
    };
}
