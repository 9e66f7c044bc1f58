/*
 * Holds a page of subscribable sources: a list of SubscribeBean plus a page number and a page
 * size, parcelled after the base list fields. The write side and the read side both keep the order
 * base fields, list, pageNum, pageSize.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class SubscribeRecommendListResult extends BaseListResponse {
    private List<SubscribeBean> list;
    private int pageNum;
    private int pageSize;

    public SubscribeRecommendListResult() {
    }

    public List<SubscribeBean> getList() { return list; }
    public int getPageNum() { return pageNum; }
    public int getPageSize() { return pageSize; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a count and then each element through its own writeToParcel. A
        // list of three is therefore read back as three SubscribeBean objects before pageNum.
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    protected SubscribeRecommendListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(SubscribeBean.CREATOR);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Creator<SubscribeRecommendListResult> CREATOR = new Creator<SubscribeRecommendListResult>() {
        @Override public SubscribeRecommendListResult createFromParcel(Parcel in) { return new SubscribeRecommendListResult(in); }
        @Override public SubscribeRecommendListResult[] newArray(int size) { return new SubscribeRecommendListResult[size]; }
    };
}
