/*
 * Holds a page number and a list of CommentBean on top of the BaseListResponse fields for
 * parcelling.
 */
package com.solmelio.gansu.dao.model.response.shot;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class CommentResponse extends BaseListResponse {
    private int pageNum;
    private List<CommentBean> list;

    public CommentResponse() {
    }

    public int getPageNum() { return pageNum; }
    public List<CommentBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields, then pageNum, then the list; the Parcel constructor reads them back in the
        // same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeTypedList(this.list);
    }

    protected CommentResponse(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        // Each comment is rebuilt through CommentBean.CREATOR; a null list comes back null and an
        // empty one as an empty ArrayList.
        this.list = in.createTypedArrayList(CommentBean.CREATOR);
    }

    public static final Creator<CommentResponse> CREATOR = new Creator<CommentResponse>() {
        @Override public CommentResponse createFromParcel(Parcel in) { return new CommentResponse(in); }
        @Override public CommentResponse[] newArray(int size) { return new CommentResponse[size]; }
    };
}
