/*
 * Adds no fields to the base parameters. writeToParcel and getMap are inherited, so the Parcel
 * constructor only needs to read back the base part, and CREATOR lets Android rebuild the object
 * from a Parcel.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class MediaGatherListParams extends BaseParam {

    public MediaGatherListParams() {
    }

    protected MediaGatherListParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MediaGatherListParams> CREATOR = new Parcelable.Creator<MediaGatherListParams>() {
        @Override
        public MediaGatherListParams createFromParcel(Parcel source) {
            return new MediaGatherListParams(source);
        }

        @Override
        public MediaGatherListParams[] newArray(int size) {
            return new MediaGatherListParams[size];
        }
    };
}
