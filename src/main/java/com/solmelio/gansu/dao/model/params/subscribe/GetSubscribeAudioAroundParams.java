/*
 * Carries only the BaseParam contents. The request map and Parcel layout are inherited, and the
 * constructors and CREATOR let this type be recreated from a Parcel under its own class.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetSubscribeAudioAroundParams extends BaseParam {

    public GetSubscribeAudioAroundParams() {
    }

    protected GetSubscribeAudioAroundParams(Parcel in) {
        super(in);
    }

    /**
     * Android looks up this static field to rebuild the object when it is unparceled.
     */
    public static final Parcelable.Creator<GetSubscribeAudioAroundParams> CREATOR = new Parcelable.Creator<GetSubscribeAudioAroundParams>() {
        @Override
        public GetSubscribeAudioAroundParams createFromParcel(Parcel source) {
            return new GetSubscribeAudioAroundParams(source);
        }

        @Override
        public GetSubscribeAudioAroundParams[] newArray(int size) {
            return new GetSubscribeAudioAroundParams[size];
        }
    };
}
