/*
 * Collect-list request type with no fields of its own: getMap and writeToParcel are inherited from
 * BaseParam, and CREATOR rebuilds instances by handing each Parcel straight to the BaseParam
 * constructor.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CollectListParams extends BaseParam {

    public CollectListParams() {
    }

    protected CollectListParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CollectListParams> CREATOR = new Parcelable.Creator<CollectListParams>() {
        @Override
        public CollectListParams createFromParcel(Parcel source) {
            return new CollectListParams(source);
        }

        @Override
        public CollectListParams[] newArray(int size) {
            return new CollectListParams[size];
        }
    };
}
