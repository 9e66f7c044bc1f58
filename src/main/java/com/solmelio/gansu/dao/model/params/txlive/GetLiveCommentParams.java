/*
 * Empty subclass of BaseParam that gives the live comment fetch request its own type, with all
 * state and parcelling inherited.
 */
package com.solmelio.gansu.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetLiveCommentParams extends BaseParam {

    public GetLiveCommentParams() {
    }

    /**
     * Delegates entirely to BaseParam, so the read order is defined by the base writeToParcel.
     */
    protected GetLiveCommentParams(Parcel in) {
        super(in);
    }

    /**
     * Looked up by name when a parcel is unmarshalled, so renaming or making it non-static would
     * stop Android from restoring instances.
     */
    public static final Parcelable.Creator<GetLiveCommentParams> CREATOR = new Parcelable.Creator<GetLiveCommentParams>() {
        @Override
        public GetLiveCommentParams createFromParcel(Parcel source) {
            return new GetLiveCommentParams(source);
        }

        @Override
        public GetLiveCommentParams[] newArray(int size) {
            return new GetLiveCommentParams[size];
        }
    };
}
