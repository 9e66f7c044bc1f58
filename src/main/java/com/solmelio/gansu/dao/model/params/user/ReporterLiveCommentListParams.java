/*
 * Adds no fields of its own, so its request map and Parcel contents are exactly those of the base
 * parameter class. The class supplies a distinct type plus the Creator needed to rebuild it from a
 * Parcel.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class ReporterLiveCommentListParams extends BaseParam {

    public ReporterLiveCommentListParams() {
    }

    protected ReporterLiveCommentListParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ReporterLiveCommentListParams> CREATOR = new Parcelable.Creator<ReporterLiveCommentListParams>() {
        @Override
        public ReporterLiveCommentListParams createFromParcel(Parcel source) {
            return new ReporterLiveCommentListParams(source);
        }

        @Override
        public ReporterLiveCommentListParams[] newArray(int size) {
            return new ReporterLiveCommentListParams[size];
        }
    };
}
