/*
 * Holds a page number and a list of ShotBean on top of the BaseListResponse fields for parcelling.
 */
package com.solmelio.gansu.dao.model.response.shot;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class ShotListResoponse extends BaseListResponse {
    private int pageNum;
    private List<ShotBean> list;

    public ShotListResoponse() {
    }

    public int getPageNum() { return pageNum; }
    public List<ShotBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields, then pageNum, then the list count and each ShotBean with its own base
        // fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeTypedList(this.list);
    }

    protected ShotListResoponse(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        // Elements are rebuilt with ShotBean.CREATOR in list order; a null list comes back null.
        this.list = in.createTypedArrayList(ShotBean.CREATOR);
    }

    public static final Creator<ShotListResoponse> CREATOR = new Creator<ShotListResoponse>() {
        @Override public ShotListResoponse createFromParcel(Parcel in) { return new ShotListResoponse(in); }
        @Override public ShotListResoponse[] newArray(int size) { return new ShotListResoponse[size]; }
    };
}
