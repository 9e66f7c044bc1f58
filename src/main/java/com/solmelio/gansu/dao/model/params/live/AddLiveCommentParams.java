/*
 * Has no extra state. Requests built from it send only what BaseParam puts into the map, and its
 * Parcel support is just the base read paired with a CREATOR for this type.
 */
package com.solmelio.gansu.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddLiveCommentParams extends BaseParam {

    public AddLiveCommentParams() {
    }

    /**
     * Reads only the base fields, the same ones the inherited writer emits.
     */
    protected AddLiveCommentParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AddLiveCommentParams> CREATOR = new Parcelable.Creator<AddLiveCommentParams>() {
        @Override
        public AddLiveCommentParams createFromParcel(Parcel source) {
            return new AddLiveCommentParams(source);
        }

        @Override
        public AddLiveCommentParams[] newArray(int size) {
            return new AddLiveCommentParams[size];
        }
    };
}
