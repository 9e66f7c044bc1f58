/*
 * Related-content request type with no fields of its own. Its request map and Parcel data come
 * entirely from BaseParam, and CREATOR restores it from a Parcel through the protected
 * constructor.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RelatedContentParams extends BaseParam {

    public RelatedContentParams() {
    }

    protected RelatedContentParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RelatedContentParams> CREATOR = new Parcelable.Creator<RelatedContentParams>() {
        @Override
        public RelatedContentParams createFromParcel(Parcel source) {
            return new RelatedContentParams(source);
        }

        @Override
        public RelatedContentParams[] newArray(int size) {
            return new RelatedContentParams[size];
        }
    };
}
