/*
 * Parameter holder that adds no state to BaseParam; it exists as its own type and supplies a
 * CREATOR so parceling keeps that type.
 */
package com.solmelio.gansu.dao.model.params.paper;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class PaperPeriodParams extends BaseParam {

    public PaperPeriodParams() {
    }

    protected PaperPeriodParams(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds a PaperPeriodParams, not a bare BaseParam, and makes typed arrays of nulls.
     */
    public static final Parcelable.Creator<PaperPeriodParams> CREATOR = new Parcelable.Creator<PaperPeriodParams>() {
        @Override
        public PaperPeriodParams createFromParcel(Parcel source) {
            return new PaperPeriodParams(source);
        }

        @Override
        public PaperPeriodParams[] newArray(int size) {
            return new PaperPeriodParams[size];
        }
    };
}
