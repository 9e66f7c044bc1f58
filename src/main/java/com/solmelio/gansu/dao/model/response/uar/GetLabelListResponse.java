/*
 * Response carrying a list of LabelBean items, parceled after BaseResponse's own data.
 * writeToParcel and the Parcel constructor must keep the same order: parent data first, then the
 * list.
 */
package com.solmelio.gansu.dao.model.response.uar;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.model.response.main.LabelBean;

import java.util.List;

public class GetLabelListResponse extends BaseResponse {
    private List<LabelBean> list;

    public GetLabelListResponse() {
    }

    public List<LabelBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records a null list as a -1 length, so a null list survives the round
        // trip.
        dest.writeTypedList(this.list);
    }

    protected GetLabelListResponse(Parcel in) {
        super(in);
        // Read after super(in) to mirror the write order; a list written as null comes back null,
        // not empty.
        this.list = in.createTypedArrayList(LabelBean.CREATOR);
    }

    public static final Creator<GetLabelListResponse> CREATOR = new Creator<GetLabelListResponse>() {
        @Override public GetLabelListResponse createFromParcel(Parcel in) { return new GetLabelListResponse(in); }
        @Override public GetLabelListResponse[] newArray(int size) { return new GetLabelListResponse[size]; }
    };
}
