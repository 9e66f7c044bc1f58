/*
 * Wraps a list of RTFLiveBean entries after the BaseResponse fields. The list is written with
 * writeTypedList and rebuilt with RTFLiveBean.CREATOR at the same position in the parcel.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class LiveListResult extends BaseResponse {
    private List<RTFLiveBean> list;

    public LiveListResult() {
    }

    public List<RTFLiveBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected LiveListResult(Parcel in) {
        super(in);
        // super(in) must come first because the base fields precede the list in the parcel. The
        // list itself is null when the writer's list was null.
        this.list = in.createTypedArrayList(RTFLiveBean.CREATOR);
    }

    public static final Creator<LiveListResult> CREATOR = new Creator<LiveListResult>() {
        @Override public LiveListResult createFromParcel(Parcel in) { return new LiveListResult(in); }
        @Override public LiveListResult[] newArray(int size) { return new LiveListResult[size]; }
    };
}
