/*
 * Response holding a flat list of ServiceBean entries directly, with no ServiceGroupBean level,
 * parceled after BaseResponse's data.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class ServiceNoChildResult extends BaseResponse {
    private List<ServiceBean> list;

    public ServiceNoChildResult() {
    }

    public List<ServiceBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a -1 length, so it round-trips as null.
        dest.writeTypedList(this.list);
    }

    protected ServiceNoChildResult(Parcel in) {
        super(in);
        // Must follow super(in); each entry is rebuilt through ServiceBean.CREATOR in list order.
        this.list = in.createTypedArrayList(ServiceBean.CREATOR);
    }

    public static final Creator<ServiceNoChildResult> CREATOR = new Creator<ServiceNoChildResult>() {
        @Override public ServiceNoChildResult createFromParcel(Parcel in) { return new ServiceNoChildResult(in); }
        @Override public ServiceNoChildResult[] newArray(int size) { return new ServiceNoChildResult[size]; }
    };
}
