/*
 * Response holding a list of ServiceGroupBean groups plus an int level, parceled after
 * BaseResponse's fields in the order list, then level.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class AppServiceResult extends BaseResponse {
    private List<ServiceGroupBean> list;
    private int level;

    public AppServiceResult() {
    }

    public List<ServiceGroupBean> getList() { return list; }
    public int getLevel() { return level; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.level);
    }

    protected AppServiceResult(Parcel in) {
        super(in);
        // Each group unparcels its own nested ServiceBean list through ServiceGroupBean.CREATOR
        // before the next group is read.
        this.list = in.createTypedArrayList(ServiceGroupBean.CREATOR);
        // level must be read after the list because it was written after it; reading it earlier
        // would take the list's length prefix as the level.
        this.level = in.readInt();
    }

    public static final Creator<AppServiceResult> CREATOR = new Creator<AppServiceResult>() {
        @Override public AppServiceResult createFromParcel(Parcel in) { return new AppServiceResult(in); }
        @Override public AppServiceResult[] newArray(int size) { return new AppServiceResult[size]; }
    };
}
