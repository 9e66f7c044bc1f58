/*
 * Response that adds one id string after BaseResponse's parcel data.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class LoginResult extends BaseResponse {
    private String id;

    public LoginResult() {
    }

    public String getId() { return id; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the parent's data; the Parcel constructor reads it back in the same
        // place.
        dest.writeString(this.id);
    }

    protected LoginResult(Parcel in) {
        super(in);
        // Read only after super(in) has consumed the parent's bytes.
        this.id = in.readString();
    }

    public static final Creator<LoginResult> CREATOR = new Creator<LoginResult>() {
        @Override public LoginResult createFromParcel(Parcel in) { return new LoginResult(in); }
        @Override public LoginResult[] newArray(int size) { return new LoginResult[size]; }
    };
}
