/*
 * No search fields are declared here; all map entries and parcel data come from BaseParam.
 */
package com.solmelio.gansu.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SearchParams extends BaseParam {

    public SearchParams() {
    }

    protected SearchParams(Parcel in) {
        super(in);
    }

    /**
     * Recreates SearchParams from base state only and sizes typed arrays.
     */
    public static final Parcelable.Creator<SearchParams> CREATOR = new Parcelable.Creator<SearchParams>() {
        @Override
        public SearchParams createFromParcel(Parcel source) {
            return new SearchParams(source);
        }

        @Override
        public SearchParams[] newArray(int size) {
            return new SearchParams[size];
        }
    };
}
