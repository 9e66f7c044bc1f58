/*
 * A response type with no fields of its own. Its Parcel form is only the inherited base response
 * state, rebuilt through the protected constructor and the Creator.
 */
package com.solmelio.gansu.dao.model.response.community;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class CommunityChannelBean extends BaseResponse {
    public CommunityChannelBean() {
    }

    protected CommunityChannelBean(Parcel in) {
        super(in);
    }

    public static final Creator<CommunityChannelBean> CREATOR = new Creator<CommunityChannelBean>() {
        @Override public CommunityChannelBean createFromParcel(Parcel in) { return new CommunityChannelBean(in); }
        @Override public CommunityChannelBean[] newArray(int size) { return new CommunityChannelBean[size]; }
    };
}
