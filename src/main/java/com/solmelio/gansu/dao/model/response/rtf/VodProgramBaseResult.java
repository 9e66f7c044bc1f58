/*
 * Holds a page number and a list of VodCategoryListResult on top of the BaseListResponse fields,
 * giving two levels when parcelled: categories, each with its own list of ProgramBean.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class VodProgramBaseResult extends BaseListResponse {
    private int pageNum;
    private List<VodCategoryListResult> list;

    public VodProgramBaseResult() {
    }

    public int getPageNum() { return pageNum; }
    public List<VodCategoryListResult> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // pageNum is written before the list, and the Parcel constructor reads it first as well.
        dest.writeInt(this.pageNum);
        dest.writeTypedList(this.list);
    }

    protected VodProgramBaseResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        // Each category is rebuilt through VodCategoryListResult.CREATOR, which in turn rebuilds
        // its programs; a null list comes back null.
        this.list = in.createTypedArrayList(VodCategoryListResult.CREATOR);
    }

    public static final Creator<VodProgramBaseResult> CREATOR = new Creator<VodProgramBaseResult>() {
        @Override public VodProgramBaseResult createFromParcel(Parcel in) { return new VodProgramBaseResult(in); }
        @Override public VodProgramBaseResult[] newArray(int size) { return new VodProgramBaseResult[size]; }
    };
}
