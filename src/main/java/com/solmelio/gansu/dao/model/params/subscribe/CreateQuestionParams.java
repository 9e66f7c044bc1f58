/*
 * Carries only what BaseParam holds. Its map and parcel layout are inherited unchanged, and the
 * Parcel constructor and CREATOR exist so unparceling yields this exact type.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CreateQuestionParams extends BaseParam {

    public CreateQuestionParams() {
    }

    protected CreateQuestionParams(Parcel in) {
        super(in);
    }

    /**
     * Android finds this static field by name when recreating the object from a Parcel.
     */
    public static final Parcelable.Creator<CreateQuestionParams> CREATOR = new Parcelable.Creator<CreateQuestionParams>() {
        @Override
        public CreateQuestionParams createFromParcel(Parcel source) {
            return new CreateQuestionParams(source);
        }

        @Override
        public CreateQuestionParams[] newArray(int size) {
            return new CreateQuestionParams[size];
        }
    };
}
