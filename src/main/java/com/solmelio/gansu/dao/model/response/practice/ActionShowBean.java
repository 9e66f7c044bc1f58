/*
 * Carries only the BaseResponse fields. Its protected Parcel constructor defers entirely to the
 * base class, so the parcel layout is whatever BaseResponse writes and reads.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class ActionShowBean extends BaseResponse {
    public ActionShowBean() {
    }

    protected ActionShowBean(Parcel in) {
        super(in);
    }

    public static final Creator<ActionShowBean> CREATOR = new Creator<ActionShowBean>() {
        @Override public ActionShowBean createFromParcel(Parcel in) { return new ActionShowBean(in); }
        @Override public ActionShowBean[] newArray(int size) { return new ActionShowBean[size]; }
    };
}
