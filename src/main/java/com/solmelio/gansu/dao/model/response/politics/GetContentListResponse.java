/*
 * Carries one page of PoliticContentBean items plus the page number, stored in the parcel after
 * the BaseResponse fields. The base part goes first, then the typed list, then pageNum, and the
 * constructor reads them back in that same order.
 */
package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class GetContentListResponse extends BaseResponse {
    private List<PoliticContentBean> list;
    private int pageNum;

    public GetContentListResponse() {
    }

    public List<PoliticContentBean> getList() { return list; }
    public int getPageNum() { return pageNum; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
    }

    protected GetContentListResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(PoliticContentBean.CREATOR);
        // pageNum must stay after the list both here and in writeToParcel, because a Parcel has no
        // field names and is read strictly by position.
        this.pageNum = in.readInt();
    }

    public static final Creator<GetContentListResponse> CREATOR = new Creator<GetContentListResponse>() {
        @Override public GetContentListResponse createFromParcel(Parcel in) { return new GetContentListResponse(in); }
        @Override public GetContentListResponse[] newArray(int size) { return new GetContentListResponse[size]; }
    };
}
