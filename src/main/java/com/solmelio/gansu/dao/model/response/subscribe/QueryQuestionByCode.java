package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryQuestionByCode implements Parcelable {
    public QueryQuestionByCode() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected QueryQuestionByCode(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QueryQuestionByCode> CREATOR = new Creator<QueryQuestionByCode>() {
        @Override
        public QueryQuestionByCode createFromParcel(Parcel source) {
            return new QueryQuestionByCode(source);
        }

        @Override
        public QueryQuestionByCode[] newArray(int size) {
            return new QueryQuestionByCode[size];
        }
    };
}
