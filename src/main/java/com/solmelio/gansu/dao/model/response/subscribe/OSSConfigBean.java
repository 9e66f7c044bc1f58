/*
 * Declares no fields beyond BaseResponse, so parcelling consists only of the inherited
 * writeToParcel and the constructor's super(in).
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class OSSConfigBean extends BaseResponse {
    public OSSConfigBean() {
    }

    protected OSSConfigBean(Parcel in) {
        super(in);
    }

    public static final Creator<OSSConfigBean> CREATOR = new Creator<OSSConfigBean>() {
        @Override public OSSConfigBean createFromParcel(Parcel in) { return new OSSConfigBean(in); }
        @Override public OSSConfigBean[] newArray(int size) { return new OSSConfigBean[size]; }
    };
}
