/*
 * Names a request for all of a channel's contents without adding any data. getMap and
 * writeToParcel come from BaseParam, and CREATOR passes each incoming Parcel to the protected
 * constructor, which only calls the base one.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetChannelAllContentsParams extends BaseParam {

    public GetChannelAllContentsParams() {
    }

    protected GetChannelAllContentsParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GetChannelAllContentsParams> CREATOR = new Parcelable.Creator<GetChannelAllContentsParams>() {
        @Override
        public GetChannelAllContentsParams createFromParcel(Parcel source) {
            return new GetChannelAllContentsParams(source);
        }

        @Override
        public GetChannelAllContentsParams[] newArray(int size) {
            return new GetChannelAllContentsParams[size];
        }
    };
}
