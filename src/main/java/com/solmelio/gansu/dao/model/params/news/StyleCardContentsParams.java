/*
 * Style-card-contents request type that adds no fields, leaving getMap and writeToParcel to
 * BaseParam. CREATOR and the protected constructor let a Parcel rebuild it as this type.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class StyleCardContentsParams extends BaseParam {

    public StyleCardContentsParams() {
    }

    protected StyleCardContentsParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<StyleCardContentsParams> CREATOR = new Parcelable.Creator<StyleCardContentsParams>() {
        @Override
        public StyleCardContentsParams createFromParcel(Parcel source) {
            return new StyleCardContentsParams(source);
        }

        @Override
        public StyleCardContentsParams[] newArray(int size) {
            return new StyleCardContentsParams[size];
        }
    };
}
