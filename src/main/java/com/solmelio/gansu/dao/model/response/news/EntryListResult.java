/*
 * Extends BaseListResponse with an int pageNum and a list of EntryDetailResult, writing both after
 * the base part; the Parcel constructor reads pageNum first and then the list.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class EntryListResult extends BaseListResponse {
    private int pageNum;
    private List<EntryDetailResult> list;

    public EntryListResult() {
    }

    public int getPageNum() { return pageNum; }
    public List<EntryDetailResult> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeTypedList(this.list);
    }

    protected EntryListResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        // Each element is rebuilt through EntryDetailResult.CREATOR, and the count written by
        // writeTypedList decides how many are read; a null list comes back null.
        this.list = in.createTypedArrayList(EntryDetailResult.CREATOR);
    }

    public static final Creator<EntryListResult> CREATOR = new Creator<EntryListResult>() {
        @Override public EntryListResult createFromParcel(Parcel in) { return new EntryListResult(in); }
        @Override public EntryListResult[] newArray(int size) { return new EntryListResult[size]; }
    };
}
