/*
 * Carries the user returned by a third-party login as a parcelable response. The base response
 * fields are sent first and the nested user after them.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class ThirdLoginResult extends BaseResponse {
    private UserInfoBean user;

    public ThirdLoginResult() {
    }

    public UserInfoBean getUser() { return user; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class along with its fields, so the reading side
        // has to use readParcelable with a loader that can find UserInfoBean; a null user
        // round-trips as null.
        dest.writeParcelable(this.user, flags);
    }

    protected ThirdLoginResult(Parcel in) {
        super(in);
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<ThirdLoginResult> CREATOR = new Creator<ThirdLoginResult>() {
        @Override public ThirdLoginResult createFromParcel(Parcel in) { return new ThirdLoginResult(in); }
        @Override public ThirdLoginResult[] newArray(int size) { return new ThirdLoginResult[size]; }
    };
}
