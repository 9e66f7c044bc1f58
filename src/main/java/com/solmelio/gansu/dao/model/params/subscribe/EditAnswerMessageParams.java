/*
 * Defines no fields beyond BaseParam. The request map and Parcel contents come from the base
 * class, and this class only supplies the constructors and CREATOR needed to unparcel it as its
 * own type.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class EditAnswerMessageParams extends BaseParam {

    public EditAnswerMessageParams() {
    }

    protected EditAnswerMessageParams(Parcel in) {
        super(in);
    }

    /**
     * Used by Android to rebuild instances from a Parcel; newArray only allocates empty slots.
     */
    public static final Parcelable.Creator<EditAnswerMessageParams> CREATOR = new Parcelable.Creator<EditAnswerMessageParams>() {
        @Override
        public EditAnswerMessageParams createFromParcel(Parcel source) {
            return new EditAnswerMessageParams(source);
        }

        @Override
        public EditAnswerMessageParams[] newArray(int size) {
            return new EditAnswerMessageParams[size];
        }
    };
}
