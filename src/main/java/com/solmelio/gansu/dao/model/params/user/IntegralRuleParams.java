/*
 * Parameter type for an integral rule request that adds no fields, so BaseParam supplies all of
 * its map and parcel behaviour.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class IntegralRuleParams extends BaseParam {

    public IntegralRuleParams() {
    }

    /**
     * Forwards to the base reader, matching the inherited writer because this class writes nothing
     * more.
     */
    protected IntegralRuleParams(Parcel in) {
        super(in);
    }

    /**
     * Android finds this CREATOR by name to rebuild instances; newArray only allocates an empty
     * typed array of the given size.
     */
    public static final Parcelable.Creator<IntegralRuleParams> CREATOR = new Parcelable.Creator<IntegralRuleParams>() {
        @Override
        public IntegralRuleParams createFromParcel(Parcel source) {
            return new IntegralRuleParams(source);
        }

        @Override
        public IntegralRuleParams[] newArray(int size) {
            return new IntegralRuleParams[size];
        }
    };
}
