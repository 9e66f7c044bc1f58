/*
 * Wraps a list of UnitBean entries after the BaseResponse fields. The list is written with
 * writeTypedList and rebuilt with UnitBean.CREATOR, so each element's own writeToParcel and Parcel
 * constructor decide the element layout.
 */
package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class GetUnitListResponse extends BaseResponse {
    private List<UnitBean> list;

    public GetUnitListResponse() {
    }

    public List<UnitBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected GetUnitListResponse(Parcel in) {
        super(in);
        // When the sender's list was null this field stays null, so callers of getList must allow
        // for a null result.
        this.list = in.createTypedArrayList(UnitBean.CREATOR);
    }

    public static final Creator<GetUnitListResponse> CREATOR = new Creator<GetUnitListResponse>() {
        @Override public GetUnitListResponse createFromParcel(Parcel in) { return new GetUnitListResponse(in); }
        @Override public GetUnitListResponse[] newArray(int size) { return new GetUnitListResponse[size]; }
    };
}
