/*
 * A parameter type with no fields of its own. It inherits request-map building and parcelling from
 * the base class and supplies only constructors and the Creator that Parcelable requires.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class RewardPayParams extends BaseParam {

    public RewardPayParams() {
    }

    protected RewardPayParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RewardPayParams> CREATOR = new Parcelable.Creator<RewardPayParams>() {
        @Override
        public RewardPayParams createFromParcel(Parcel source) {
            return new RewardPayParams(source);
        }

        @Override
        public RewardPayParams[] newArray(int size) {
            return new RewardPayParams[size];
        }
    };
}
