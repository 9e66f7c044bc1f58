/*
 * An empty specialisation of BaseParam. Its parameters and parcelled data are the base ones only,
 * and the CREATOR exists so unparcelling returns an object of this class.
 */
package com.solmelio.gansu.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class LivePraiseCountParams extends BaseParam {

    public LivePraiseCountParams() {
    }

    /**
     * Nothing beyond the base fields is stored, so nothing more is read.
     */
    protected LivePraiseCountParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<LivePraiseCountParams> CREATOR = new Parcelable.Creator<LivePraiseCountParams>() {
        @Override
        public LivePraiseCountParams createFromParcel(Parcel source) {
            return new LivePraiseCountParams(source);
        }

        @Override
        public LivePraiseCountParams[] newArray(int size) {
            return new LivePraiseCountParams[size];
        }
    };
}
