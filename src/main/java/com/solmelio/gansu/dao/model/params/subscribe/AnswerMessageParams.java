/*
 * Adds no fields of its own to BaseParam. Its Parcel constructor restores only BaseParam's part,
 * and CREATOR rebuilds the object from a Parcel through that constructor.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AnswerMessageParams extends BaseParam {

    public AnswerMessageParams() {
    }

    /**
     * Just delegates to BaseParam so that the inherited fields are read back.
     */
    protected AnswerMessageParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AnswerMessageParams> CREATOR = new Parcelable.Creator<AnswerMessageParams>() {
        @Override
        public AnswerMessageParams createFromParcel(Parcel source) {
            return new AnswerMessageParams(source);
        }

        @Override
        public AnswerMessageParams[] newArray(int size) {
            return new AnswerMessageParams[size];
        }
    };
}
