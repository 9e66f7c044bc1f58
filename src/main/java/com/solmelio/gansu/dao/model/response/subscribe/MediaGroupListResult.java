/*
 * Wraps a list of MediaGroupItemBean entries in a BaseResponse and parcels the base part followed
 * by the list. Each entry carries its select flag through the Parcel, so a rebuilt list keeps
 * which entries were selected.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class MediaGroupListResult extends BaseResponse {
    private List<MediaGroupItemBean> list;

    public MediaGroupListResult() {
    }

    public List<MediaGroupItemBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected MediaGroupListResult(Parcel in) {
        super(in);
        // A list written as null comes back as null rather than empty, so getList can return null.
        this.list = in.createTypedArrayList(MediaGroupItemBean.CREATOR);
    }

    public static final Creator<MediaGroupListResult> CREATOR = new Creator<MediaGroupListResult>() {
        @Override public MediaGroupListResult createFromParcel(Parcel in) { return new MediaGroupListResult(in); }
        @Override public MediaGroupListResult[] newArray(int size) { return new MediaGroupListResult[size]; }
    };
}
