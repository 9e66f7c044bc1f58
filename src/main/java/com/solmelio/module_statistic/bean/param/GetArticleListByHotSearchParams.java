/*
 * A request params type with no fields that still takes part in Parcel transfer as an empty
 * payload.
 */
package com.solmelio.module_statistic.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class GetArticleListByHotSearchParams implements Parcelable {

    public GetArticleListByHotSearchParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, because there is no state to carry.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, matching the empty write, so a round trip yields a fresh empty instance.
     */
    protected GetArticleListByHotSearchParams(Parcel in) {
    }

    public static final Parcelable.Creator<GetArticleListByHotSearchParams> CREATOR = new Parcelable.Creator<GetArticleListByHotSearchParams>() {
        @Override
        public GetArticleListByHotSearchParams createFromParcel(Parcel source) {
            return new GetArticleListByHotSearchParams(source);
        }

        @Override
        public GetArticleListByHotSearchParams[] newArray(int size) {
            return new GetArticleListByHotSearchParams[size];
        }
    };
}
