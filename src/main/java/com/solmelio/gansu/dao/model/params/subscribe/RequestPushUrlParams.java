/*
 * Brings no fields of its own, so getMap and writeToParcel are the base versions. Reading a Parcel
 * back needs only super(in), and CREATOR builds single instances or empty typed arrays.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RequestPushUrlParams extends BaseParam {

    public RequestPushUrlParams() {
    }

    protected RequestPushUrlParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RequestPushUrlParams> CREATOR = new Parcelable.Creator<RequestPushUrlParams>() {
        @Override
        public RequestPushUrlParams createFromParcel(Parcel source) {
            return new RequestPushUrlParams(source);
        }

        @Override
        public RequestPushUrlParams[] newArray(int size) {
            return new RequestPushUrlParams[size];
        }
    };
}
