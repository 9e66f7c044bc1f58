/*
 * Same request shape as GetQaListParams, with every field, map entry and parcel step inherited;
 * only its own CREATOR is added, so a parcel round trip yields this subclass rather than its
 * parent.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

public class GetOpenQaListParams extends GetQaListParams {

    public GetOpenQaListParams() {
    }

    protected GetOpenQaListParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GetOpenQaListParams> CREATOR = new Parcelable.Creator<GetOpenQaListParams>() {
        @Override
        public GetOpenQaListParams createFromParcel(Parcel source) {
            return new GetOpenQaListParams(source);
        }

        @Override
        public GetOpenQaListParams[] newArray(int size) {
            return new GetOpenQaListParams[size];
        }
    };
}
