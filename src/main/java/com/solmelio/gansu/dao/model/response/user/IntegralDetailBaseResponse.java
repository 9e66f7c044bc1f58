/*
 * Paged list response extending BaseListResponse, with a pageNum, a title, an integral string and
 * a list whose elements are this same type. Each element is parceled by this class's own
 * writeToParcel, so nested elements carry their own pageNum, title, integral and sub-list. Reading
 * recurses through CREATOR the same way.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class IntegralDetailBaseResponse extends BaseListResponse {
    private int pageNum;
    private List<IntegralDetailBaseResponse> list;
    private String title;
    private String integral;

    public IntegralDetailBaseResponse() {
    }

    public int getPageNum() { return pageNum; }
    public List<IntegralDetailBaseResponse> getList() { return list; }
    public String getTitle() { return title; }
    public String getIntegral() { return integral; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        // writeTypedList calls writeToParcel on each element, so the nesting depth equals the
        // recursion depth here; a null list ends a branch with a -1 marker.
        dest.writeTypedList(this.list);
        dest.writeString(this.title);
        dest.writeString(this.integral);
    }

    protected IntegralDetailBaseResponse(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        // Uses this class's own CREATOR, so each element runs this constructor, including
        // super(in), before the outer read goes on to title.
        this.list = in.createTypedArrayList(IntegralDetailBaseResponse.CREATOR);
        this.title = in.readString();
        this.integral = in.readString();
    }

    public static final Creator<IntegralDetailBaseResponse> CREATOR = new Creator<IntegralDetailBaseResponse>() {
        @Override public IntegralDetailBaseResponse createFromParcel(Parcel in) { return new IntegralDetailBaseResponse(in); }
        @Override public IntegralDetailBaseResponse[] newArray(int size) { return new IntegralDetailBaseResponse[size]; }
    };
}
