/*
 * Adds no fields to the base parameters. Building the map and writing to a Parcel are both
 * inherited, so restoring from a Parcel only runs the base constructor, and CREATOR is the static
 * hook Android uses for that.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class UnsubscribeActivityParams extends BaseParam {

    public UnsubscribeActivityParams() {
    }

    protected UnsubscribeActivityParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UnsubscribeActivityParams> CREATOR = new Parcelable.Creator<UnsubscribeActivityParams>() {
        @Override
        public UnsubscribeActivityParams createFromParcel(Parcel source) {
            return new UnsubscribeActivityParams(source);
        }

        @Override
        public UnsubscribeActivityParams[] newArray(int size) {
            return new UnsubscribeActivityParams[size];
        }
    };
}
