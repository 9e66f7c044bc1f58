/*
 * Request parameters with no fields of their own; the class reuses BaseParam's map and parceling
 * and adds only a Parcel constructor and a CREATOR, so unparceling yields this concrete type.
 */
package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class CreatALPaipaiParams extends BaseParam {

    public CreatALPaipaiParams() {
    }

    /**
     * Reads only what BaseParam wrote, because this class writes nothing extra.
     */
    protected CreatALPaipaiParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CreatALPaipaiParams> CREATOR = new Parcelable.Creator<CreatALPaipaiParams>() {
        @Override
        public CreatALPaipaiParams createFromParcel(Parcel source) {
            return new CreatALPaipaiParams(source);
        }

        @Override
        public CreatALPaipaiParams[] newArray(int size) {
            return new CreatALPaipaiParams[size];
        }
    };
}
