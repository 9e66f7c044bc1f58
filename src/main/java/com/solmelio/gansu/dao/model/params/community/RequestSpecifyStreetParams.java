/*
 * A field-less subclass of BaseParam. Its map and Parcel contents are exactly the base ones. The
 * separate CREATOR lets a Parcel unmarshal an instance of this type rather than the base type.
 */
package com.solmelio.gansu.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RequestSpecifyStreetParams extends BaseParam {

    public RequestSpecifyStreetParams() {
    }

    /**
     * No extra reads are needed because writeToParcel is not overridden here.
     */
    protected RequestSpecifyStreetParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RequestSpecifyStreetParams> CREATOR = new Parcelable.Creator<RequestSpecifyStreetParams>() {
        @Override
        public RequestSpecifyStreetParams createFromParcel(Parcel source) {
            return new RequestSpecifyStreetParams(source);
        }

        @Override
        public RequestSpecifyStreetParams[] newArray(int size) {
            return new RequestSpecifyStreetParams[size];
        }
    };
}
