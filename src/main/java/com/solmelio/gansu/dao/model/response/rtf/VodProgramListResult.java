/*
 * Carries a list of VodProgramBean and an int total after the BaseResponse fields as one
 * parcelable reply.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class VodProgramListResult extends BaseResponse {
    private List<VodProgramBean> list;
    private int total;

    public VodProgramListResult() {
    }

    public List<VodProgramBean> getList() { return list; }
    public int getTotal() { return total; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list goes before total, so total is only reached after every element has been read;
        // the Parcel constructor follows that order.
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
    }

    protected VodProgramListResult(Parcel in) {
        super(in);
        // A null list written as a -1 count comes back null; an empty list comes back as an empty
        // ArrayList.
        this.list = in.createTypedArrayList(VodProgramBean.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<VodProgramListResult> CREATOR = new Creator<VodProgramListResult>() {
        @Override public VodProgramListResult createFromParcel(Parcel in) { return new VodProgramListResult(in); }
        @Override public VodProgramListResult[] newArray(int size) { return new VodProgramListResult[size]; }
    };
}
