/*
 * A paged list response. It adds a page number and a list of BurstBean entries to the base list
 * response and parcels both after the inherited data.
 */
package com.solmelio.gansu.dao.model.response.burst;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class MyBurstResult extends BaseListResponse {
    private int pageNum;
    private List<BurstBean> list;

    public MyBurstResult() {
    }

    public int getPageNum() { return pageNum; }
    public List<BurstBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeTypedList(this.list);
    }

    protected MyBurstResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        // Elements come back through BurstBean.CREATOR. The page number must be read before the
        // list because it is written first.
        this.list = in.createTypedArrayList(BurstBean.CREATOR);
    }

    public static final Creator<MyBurstResult> CREATOR = new Creator<MyBurstResult>() {
        @Override public MyBurstResult createFromParcel(Parcel in) { return new MyBurstResult(in); }
        @Override public MyBurstResult[] newArray(int size) { return new MyBurstResult[size]; }
    };
}
