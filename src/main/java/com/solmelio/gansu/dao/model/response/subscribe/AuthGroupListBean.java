/*
 * Wraps a list of MediaInfoGroupsBean entries and parcels it after the base response fields.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

/**
 * describe:获取签约媒体列表
 **/
public class AuthGroupListBean extends BaseResponse {

    private List<MediaInfoGroupsBean> list;

    public AuthGroupListBean() {
    }

    public List<MediaInfoGroupsBean> getList() {
        return list;
    }

    public void setList(List<MediaInfoGroupsBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a count and then each element's own writeToParcel output, so
        // MediaInfoGroupsBean must be Parcelable. A null list is written as a negative count.
        dest.writeTypedList(this.list);
    }

    protected AuthGroupListBean(Parcel in) {
        super(in);
        // createTypedArrayList uses MediaInfoGroupsBean.CREATOR to rebuild each element. It
        // returns null when a null list was written, so list can still be null here.
        this.list = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AuthGroupListBean> CREATOR = new Creator<AuthGroupListBean>() {
        @Override
        public AuthGroupListBean createFromParcel(Parcel source) {
            return new AuthGroupListBean(source);
        }

        @Override
        public AuthGroupListBean[] newArray(int size) {
            return new AuthGroupListBean[size];
        }
    };
}
