/*
 * Wraps a list of question rows in the shared list response. It is parcelled by writing the base
 * fields first and then the typed list, and the Parcel constructor reads super(in) before the list
 * to match that order.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class QueryQuestionByCodeBean extends BaseListResponse {
    private List<QueryQuestionByCode> list;

    public QueryQuestionByCodeBean() {
    }

    public List<QueryQuestionByCode> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected QueryQuestionByCodeBean(Parcel in) {
        super(in);
        // createTypedArrayList rebuilds each element through QueryQuestionByCode.CREATOR and
        // returns null when a null list was written.
        this.list = in.createTypedArrayList(QueryQuestionByCode.CREATOR);
    }

    public static final Creator<QueryQuestionByCodeBean> CREATOR = new Creator<QueryQuestionByCodeBean>() {
        @Override public QueryQuestionByCodeBean createFromParcel(Parcel in) { return new QueryQuestionByCodeBean(in); }
        @Override public QueryQuestionByCodeBean[] newArray(int size) { return new QueryQuestionByCodeBean[size]; }
    };
}
