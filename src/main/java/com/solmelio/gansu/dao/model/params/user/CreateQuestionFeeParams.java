/*
 * BaseParam subclass with no fields of its own, giving the question fee request a distinct type
 * while inheriting all map and parcel behaviour.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CreateQuestionFeeParams extends BaseParam {

    public CreateQuestionFeeParams() {
    }

    /**
     * Reads only what the inherited writeToParcel wrote, because nothing extra belongs to this
     * class.
     */
    protected CreateQuestionFeeParams(Parcel in) {
        super(in);
    }

    /**
     * Android looks this field up by the name CREATOR when it rebuilds instances, so the name and
     * the static modifier must not change.
     */
    public static final Parcelable.Creator<CreateQuestionFeeParams> CREATOR = new Parcelable.Creator<CreateQuestionFeeParams>() {
        @Override
        public CreateQuestionFeeParams createFromParcel(Parcel source) {
            return new CreateQuestionFeeParams(source);
        }

        @Override
        public CreateQuestionFeeParams[] newArray(int size) {
            return new CreateQuestionFeeParams[size];
        }
    };
}
