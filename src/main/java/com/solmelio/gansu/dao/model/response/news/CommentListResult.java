/*
 * Extends BaseListResponse with a list of CommentBean, parceled after the base part; the boolean
 * constructor sets only the inherited _success flag and leaves list null.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class CommentListResult extends BaseListResponse {
    private List<CommentBean> list;

    public CommentListResult() {
    }

    public List<CommentBean> getList() { return list; }

    public CommentListResult(boolean success) {
        this._success = success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected CommentListResult(Parcel in) {
        super(in);
        // createTypedArrayList returns null for a list written as null and an empty list for one
        // written empty, so getList can return null after unparceling.
        this.list = in.createTypedArrayList(CommentBean.CREATOR);
    }

    public static final Creator<CommentListResult> CREATOR = new Creator<CommentListResult>() {
        @Override public CommentListResult createFromParcel(Parcel in) { return new CommentListResult(in); }
        @Override public CommentListResult[] newArray(int size) { return new CommentListResult[size]; }
    };
}
