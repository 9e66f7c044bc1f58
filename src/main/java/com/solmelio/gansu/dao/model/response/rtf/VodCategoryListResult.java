/*
 * Groups a category name and id, an int total and a list of ProgramBean after the BaseResponse
 * fields, parcelled in one fixed order; VodProgramBaseResult holds a list of these.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class VodCategoryListResult extends BaseResponse {
    private String category;
    private int total;
    private List<ProgramBean> programList;
    private String categoryId;

    public VodCategoryListResult() {
    }

    public String getCategory() { return category; }
    public int getTotal() { return total; }
    public List<ProgramBean> getProgramList() { return programList; }
    public String getCategoryId() { return categoryId; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is base fields, category, total, programList, categoryId; the list sits between
        // two scalar values, so its count and every element must be read fully before categoryId.
        super.writeToParcel(dest, flags);
        dest.writeString(this.category);
        dest.writeInt(this.total);
        dest.writeTypedList(this.programList);
        dest.writeString(this.categoryId);
    }

    protected VodCategoryListResult(Parcel in) {
        super(in);
        this.category = in.readString();
        this.total = in.readInt();
        // createTypedArrayList consumes the count and each ProgramBean before returning, so the
        // next readString gets categoryId; a null programList comes back null.
        this.programList = in.createTypedArrayList(ProgramBean.CREATOR);
        this.categoryId = in.readString();
    }

    public static final Creator<VodCategoryListResult> CREATOR = new Creator<VodCategoryListResult>() {
        @Override public VodCategoryListResult createFromParcel(Parcel in) { return new VodCategoryListResult(in); }
        @Override public VodCategoryListResult[] newArray(int size) { return new VodCategoryListResult[size]; }
    };
}
