/*
 * A parameter type with nothing beyond the base class: no fields and no map entries of its own.
 * Its Parcel constructor just hands the Parcel to the base constructor and is reached through
 * CREATOR.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class SearchLiveTypeParams extends BaseParam {

    public SearchLiveTypeParams() {
    }

    protected SearchLiveTypeParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SearchLiveTypeParams> CREATOR = new Parcelable.Creator<SearchLiveTypeParams>() {
        @Override
        public SearchLiveTypeParams createFromParcel(Parcel source) {
            return new SearchLiveTypeParams(source);
        }

        @Override
        public SearchLiveTypeParams[] newArray(int size) {
            return new SearchLiveTypeParams[size];
        }
    };
}
