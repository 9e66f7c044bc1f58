/*
 * Audio-list request type with no fields of its own. CREATOR lets a Parcel restore the object as
 * this type, and the BaseParam constructor reads all of its data.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetAudioListParams extends BaseParam {

    public GetAudioListParams() {
    }

    protected GetAudioListParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GetAudioListParams> CREATOR = new Parcelable.Creator<GetAudioListParams>() {
        @Override
        public GetAudioListParams createFromParcel(Parcel source) {
            return new GetAudioListParams(source);
        }

        @Override
        public GetAudioListParams[] newArray(int size) {
            return new GetAudioListParams[size];
        }
    };
}
