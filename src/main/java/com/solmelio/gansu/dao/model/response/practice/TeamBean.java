/*
 * Extends BaseResponse and adds nothing. Parcelling writes and reads only the base fields, and
 * CREATOR returns TeamBean instances.
 */
package com.solmelio.gansu.dao.model.response.practice;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class TeamBean extends BaseResponse {
    public TeamBean() {
    }

    protected TeamBean(Parcel in) {
        super(in);
    }

    public static final Creator<TeamBean> CREATOR = new Creator<TeamBean>() {
        @Override public TeamBean createFromParcel(Parcel in) { return new TeamBean(in); }
        @Override public TeamBean[] newArray(int size) { return new TeamBean[size]; }
    };
}
