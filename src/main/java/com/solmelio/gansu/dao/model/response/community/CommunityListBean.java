/*
 * Extends the base response without adding fields, so writing and reading a Parcel covers only the
 * base state. The Creator supplies instances and arrays of this type.
 */
package com.solmelio.gansu.dao.model.response.community;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class CommunityListBean extends BaseResponse {
    public CommunityListBean() {
    }

    protected CommunityListBean(Parcel in) {
        super(in);
    }

    public static final Creator<CommunityListBean> CREATOR = new Creator<CommunityListBean>() {
        @Override public CommunityListBean createFromParcel(Parcel in) { return new CommunityListBean(in); }
        @Override public CommunityListBean[] newArray(int size) { return new CommunityListBean[size]; }
    };
}
