/*
 * Has no fields beyond the base parameters. The Parcel constructor reads only the base part, which
 * matches the inherited writeToParcel, and CREATOR is the static factory Android uses to rebuild
 * it and to make typed arrays.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class QueryQuestionByCodeParams extends BaseParam {

    public QueryQuestionByCodeParams() {
    }

    protected QueryQuestionByCodeParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<QueryQuestionByCodeParams> CREATOR = new Parcelable.Creator<QueryQuestionByCodeParams>() {
        @Override
        public QueryQuestionByCodeParams createFromParcel(Parcel source) {
            return new QueryQuestionByCodeParams(source);
        }

        @Override
        public QueryQuestionByCodeParams[] newArray(int size) {
            return new QueryQuestionByCodeParams[size];
        }
    };
}
