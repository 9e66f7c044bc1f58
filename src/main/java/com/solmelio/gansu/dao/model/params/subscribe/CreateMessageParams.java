/*
 * Declares no fields of its own. Building the request map and writing to a Parcel are left to
 * BaseParam, and the Parcel constructor hands the whole read to super so it matches whatever the
 * base wrote.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CreateMessageParams extends BaseParam {

    public CreateMessageParams() {
    }

    protected CreateMessageParams(Parcel in) {
        super(in);
    }

    /**
     * Needed so an instance sent through a Parcel comes back as a CreateMessageParams.
     */
    public static final Parcelable.Creator<CreateMessageParams> CREATOR = new Parcelable.Creator<CreateMessageParams>() {
        @Override
        public CreateMessageParams createFromParcel(Parcel source) {
            return new CreateMessageParams(source);
        }

        @Override
        public CreateMessageParams[] newArray(int size) {
            return new CreateMessageParams[size];
        }
    };
}
