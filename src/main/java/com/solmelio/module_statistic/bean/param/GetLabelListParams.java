/*
 * A request params type with no fields whose Parcel form is empty.
 */
package com.solmelio.module_statistic.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class GetLabelListParams implements Parcelable {

    public GetLabelListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No state, so no bytes are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Matches the empty write by reading nothing back.
     */
    protected GetLabelListParams(Parcel in) {
    }

    public static final Parcelable.Creator<GetLabelListParams> CREATOR = new Parcelable.Creator<GetLabelListParams>() {
        @Override
        public GetLabelListParams createFromParcel(Parcel source) {
            return new GetLabelListParams(source);
        }

        @Override
        public GetLabelListParams[] newArray(int size) {
            return new GetLabelListParams[size];
        }
    };
}
