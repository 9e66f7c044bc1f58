/*
 * Wraps a list of EPGBean entries after the BaseResponse fields. writeToParcel writes the base
 * fields, then the list, and the Parcel constructor reads them in the same order through
 * EPGBean.CREATOR.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class EPGResult extends BaseResponse {
    private List<EPGBean> list;

    public EPGResult() {
    }

    public List<EPGBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected EPGResult(Parcel in) {
        super(in);
        // A list that was null when written comes back null, not empty, so callers of getList must
        // check for null.
        this.list = in.createTypedArrayList(EPGBean.CREATOR);
    }

    public static final Creator<EPGResult> CREATOR = new Creator<EPGResult>() {
        @Override public EPGResult createFromParcel(Parcel in) { return new EPGResult(in); }
        @Override public EPGResult[] newArray(int size) { return new EPGResult[size]; }
    };
}
