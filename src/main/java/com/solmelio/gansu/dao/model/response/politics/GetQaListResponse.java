/*
 * Carries one page of QaBean items and its page number after the BaseResponse fields.
 * GetOpenQaListResponse extends this class and inherits this exact layout, so any change here also
 * changes what that subclass writes and reads.
 */
package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class GetQaListResponse extends BaseResponse {
    private List<QaBean> list;
    private int pageNum;

    public GetQaListResponse() {
    }

    public List<QaBean> getList() { return list; }
    public int getPageNum() { return pageNum; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
    }

    /**
     * Protected so that the subclass's Parcel constructor can chain here through super(in).
     */
    protected GetQaListResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(QaBean.CREATOR);
        this.pageNum = in.readInt();
    }

    public static final Creator<GetQaListResponse> CREATOR = new Creator<GetQaListResponse>() {
        @Override public GetQaListResponse createFromParcel(Parcel in) { return new GetQaListResponse(in); }
        @Override public GetQaListResponse[] newArray(int size) { return new GetQaListResponse[size]; }
    };
}
