/*
 * Adds no fields to BaseParam, so the map and Parcel contents are the base class's. Its Parcel
 * constructor and CREATOR let Android recreate it as this type.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetTopicAudioAroundParams extends BaseParam {

    public GetTopicAudioAroundParams() {
    }

    protected GetTopicAudioAroundParams(Parcel in) {
        super(in);
    }

    /**
     * Used to rebuild instances from a Parcel; newArray leaves every slot null.
     */
    public static final Parcelable.Creator<GetTopicAudioAroundParams> CREATOR = new Parcelable.Creator<GetTopicAudioAroundParams>() {
        @Override
        public GetTopicAudioAroundParams createFromParcel(Parcel source) {
            return new GetTopicAudioAroundParams(source);
        }

        @Override
        public GetTopicAudioAroundParams[] newArray(int size) {
            return new GetTopicAudioAroundParams[size];
        }
    };
}
