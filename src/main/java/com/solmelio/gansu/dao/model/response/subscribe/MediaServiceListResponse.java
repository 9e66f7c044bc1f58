/*
 * Wraps a list of MediaServiceBean, a type from the user response package, in a BaseResponse. The
 * base part is written first and read first by super(in). The list then goes through
 * writeTypedList and comes back through MediaServiceBean.CREATOR, with null kept as null.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.model.response.user.MediaServiceBean;

import java.util.List;

public class MediaServiceListResponse extends BaseResponse {
    private List<MediaServiceBean> list;

    public MediaServiceListResponse() {
    }

    /**
     * Returns the held list itself, so changes made by the caller show in this object.
     */
    public List<MediaServiceBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected MediaServiceListResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(MediaServiceBean.CREATOR);
    }

    public static final Creator<MediaServiceListResponse> CREATOR = new Creator<MediaServiceListResponse>() {
        @Override public MediaServiceListResponse createFromParcel(Parcel in) { return new MediaServiceListResponse(in); }
        @Override public MediaServiceListResponse[] newArray(int size) { return new MediaServiceListResponse[size]; }
    };
}
