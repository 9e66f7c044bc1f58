/*
 * Combines the BaseListResponse state with a list of QueryMessageByMediaListBean messages, and
 * parcels it as the base part followed by the typed list. The constructor reads in the same order,
 * base part first.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class QueryMessageByMediaBean extends BaseListResponse {
    private List<QueryMessageByMediaListBean> list;

    public QueryMessageByMediaBean() {
    }

    public List<QueryMessageByMediaListBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected QueryMessageByMediaBean(Parcel in) {
        super(in);
        // The reader names QueryMessageByMediaListBean.CREATOR because writeTypedList stores no
        // class names. A list written as null comes back as null.
        this.list = in.createTypedArrayList(QueryMessageByMediaListBean.CREATOR);
    }

    public static final Creator<QueryMessageByMediaBean> CREATOR = new Creator<QueryMessageByMediaBean>() {
        @Override public QueryMessageByMediaBean createFromParcel(Parcel in) { return new QueryMessageByMediaBean(in); }
        @Override public QueryMessageByMediaBean[] newArray(int size) { return new QueryMessageByMediaBean[size]; }
    };
}
