/*
 * Wraps a list of CodeListBean entries after whatever BaseResponse parcels. writeToParcel writes
 * the base fields first and then the typed list, and the Parcel constructor reads them back in
 * that order through super(in) and CodeListBean.CREATOR.
 */
package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class GetCodeListResponse extends BaseResponse {
    private List<CodeListBean> list;

    public GetCodeListResponse() {
    }

    public List<CodeListBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected GetCodeListResponse(Parcel in) {
        super(in);
        // A list that was null when written is stored as a -1 marker and comes back as null, not
        // as an empty list.
        this.list = in.createTypedArrayList(CodeListBean.CREATOR);
    }

    public static final Creator<GetCodeListResponse> CREATOR = new Creator<GetCodeListResponse>() {
        @Override public GetCodeListResponse createFromParcel(Parcel in) { return new GetCodeListResponse(in); }
        @Override public GetCodeListResponse[] newArray(int size) { return new GetCodeListResponse[size]; }
    };
}
