/*
 * Holds no fields of its own. Its map and Parcel contents are those of BaseParam, and CREATOR
 * restores instances of this class through the protected constructor.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddPraiseCountParams extends BaseParam {

    public AddPraiseCountParams() {
    }

    /**
     * Reads only base fields, since writeToParcel is inherited unchanged.
     */
    protected AddPraiseCountParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AddPraiseCountParams> CREATOR = new Parcelable.Creator<AddPraiseCountParams>() {
        @Override
        public AddPraiseCountParams createFromParcel(Parcel source) {
            return new AddPraiseCountParams(source);
        }

        @Override
        public AddPraiseCountParams[] newArray(int size) {
            return new AddPraiseCountParams[size];
        }
    };
}
