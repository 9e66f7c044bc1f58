/*
 * Carries no fields beyond BaseParam, so getMap and writeToParcel behave exactly as in the base.
 * CREATOR and the protected constructor let a Parcel yield this specific type.
 */
package com.solmelio.gansu.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class LiveCommentListParams extends BaseParam {

    public LiveCommentListParams() {
    }

    /**
     * Only base data exists to read, matching the inherited writeToParcel.
     */
    protected LiveCommentListParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<LiveCommentListParams> CREATOR = new Parcelable.Creator<LiveCommentListParams>() {
        @Override
        public LiveCommentListParams createFromParcel(Parcel source) {
            return new LiveCommentListParams(source);
        }

        @Override
        public LiveCommentListParams[] newArray(int size) {
            return new LiveCommentListParams[size];
        }
    };
}
