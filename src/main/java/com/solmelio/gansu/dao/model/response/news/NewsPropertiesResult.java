/*
 * Wraps a list of per-content counter entries in a response and parcels that list after the
 * superclass fields.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class NewsPropertiesResult extends BaseResponse {
    private List<NewsPropertiesBean> list;

    public NewsPropertiesResult() {
    }

    public List<NewsPropertiesBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected NewsPropertiesResult(Parcel in) {
        super(in);
        // The list is rebuilt through NewsPropertiesBean.CREATOR. A list written as null comes
        // back as null, so callers of getList must handle that case as well as an empty list.
        this.list = in.createTypedArrayList(NewsPropertiesBean.CREATOR);
    }

    public static final Creator<NewsPropertiesResult> CREATOR = new Creator<NewsPropertiesResult>() {
        @Override public NewsPropertiesResult createFromParcel(Parcel in) { return new NewsPropertiesResult(in); }
        @Override public NewsPropertiesResult[] newArray(int size) { return new NewsPropertiesResult[size]; }
    };
}
