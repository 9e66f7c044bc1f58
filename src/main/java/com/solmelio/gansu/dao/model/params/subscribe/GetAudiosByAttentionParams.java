/*
 * Holds nothing beyond BaseParam. Its map and Parcel form are inherited, and the Parcel
 * constructor and CREATOR here exist so unparceling produces this type rather than a generic one.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class GetAudiosByAttentionParams extends BaseParam {

    public GetAudiosByAttentionParams() {
    }

    protected GetAudiosByAttentionParams(Parcel in) {
        super(in);
    }

    /**
     * Android reads this static field to recreate the object from a Parcel.
     */
    public static final Parcelable.Creator<GetAudiosByAttentionParams> CREATOR = new Parcelable.Creator<GetAudiosByAttentionParams>() {
        @Override
        public GetAudiosByAttentionParams createFromParcel(Parcel source) {
            return new GetAudiosByAttentionParams(source);
        }

        @Override
        public GetAudiosByAttentionParams[] newArray(int size) {
            return new GetAudiosByAttentionParams[size];
        }
    };
}
