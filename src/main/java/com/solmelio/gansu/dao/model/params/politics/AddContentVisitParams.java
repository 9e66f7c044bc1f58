/*
 * Adds no fields to BaseParam, so getMap and writeToParcel behave exactly as the base versions;
 * only the parcel constructor and CREATOR are specific to this type.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddContentVisitParams extends BaseParam {

    public AddContentVisitParams() {
    }

    /**
     * The whole parcel is consumed by BaseParam's constructor, which must match BaseParam's write
     * order.
     */
    protected AddContentVisitParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AddContentVisitParams> CREATOR = new Parcelable.Creator<AddContentVisitParams>() {
        @Override
        public AddContentVisitParams createFromParcel(Parcel source) {
            return new AddContentVisitParams(source);
        }

        @Override
        public AddContentVisitParams[] newArray(int size) {
            return new AddContentVisitParams[size];
        }
    };
}
