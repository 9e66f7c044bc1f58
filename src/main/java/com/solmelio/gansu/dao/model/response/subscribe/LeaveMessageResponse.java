/*
 * Wraps a list of LeaveMessageBean items in a BaseResponse and parcels the list after the base
 * part. writeTypedList flattens each item without its class name, so the reader must name
 * LeaveMessageBean.CREATOR. A null list is written as length -1 and comes back as null rather than
 * empty.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class LeaveMessageResponse extends BaseResponse {
    private List<LeaveMessageBean> list;

    public LeaveMessageResponse() {
    }

    public List<LeaveMessageBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected LeaveMessageResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(LeaveMessageBean.CREATOR);
    }

    public static final Creator<LeaveMessageResponse> CREATOR = new Creator<LeaveMessageResponse>() {
        @Override public LeaveMessageResponse createFromParcel(Parcel in) { return new LeaveMessageResponse(in); }
        @Override public LeaveMessageResponse[] newArray(int size) { return new LeaveMessageResponse[size]; }
    };
}
