/*
 * Carries one page of ProgramBean items and a page number after whatever BaseListResponse from the
 * common base package parcels. Both writeToParcel and the Parcel constructor use the order base
 * state, then list, then pageNum.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class ChoiceListResult extends BaseListResponse {
    private List<ProgramBean> list;
    private int pageNum;

    public ChoiceListResult() {
    }

    public List<ProgramBean> getList() { return list; }
    public int getPageNum() { return pageNum; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
    }

    protected ChoiceListResult(Parcel in) {
        super(in);
        // ProgramBean.CREATOR builds each element. A list that was null when written reads back as
        // null, so getList can return null.
        this.list = in.createTypedArrayList(ProgramBean.CREATOR);
        this.pageNum = in.readInt();
    }

    public static final Creator<ChoiceListResult> CREATOR = new Creator<ChoiceListResult>() {
        @Override public ChoiceListResult createFromParcel(Parcel in) { return new ChoiceListResult(in); }
        @Override public ChoiceListResult[] newArray(int size) { return new ChoiceListResult[size]; }
    };
}
