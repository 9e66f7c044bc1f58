/*
 * Carries a list of ProgramBean and an int total after the BaseResponse fields, as one parcelable
 * reply.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class ProgramListResult extends BaseResponse {
    private List<ProgramBean> list;
    private int total;

    public ProgramListResult() {
    }

    public List<ProgramBean> getList() { return list; }
    public int getTotal() { return total; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is base fields, then the list, then total; the Parcel constructor reads them back
        // in this same order.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
    }

    protected ProgramListResult(Parcel in) {
        super(in);
        // Each element is rebuilt through ProgramBean.CREATOR; a null list comes back null and an
        // empty one as an empty ArrayList.
        this.list = in.createTypedArrayList(ProgramBean.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<ProgramListResult> CREATOR = new Creator<ProgramListResult>() {
        @Override public ProgramListResult createFromParcel(Parcel in) { return new ProgramListResult(in); }
        @Override public ProgramListResult[] newArray(int size) { return new ProgramListResult[size]; }
    };
}
