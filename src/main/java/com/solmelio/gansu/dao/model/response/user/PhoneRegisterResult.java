/*
 * Response that adds one int, isRegister, after BaseResponse's parcel data.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class PhoneRegisterResult extends BaseResponse {
    private int isRegister;

    public PhoneRegisterResult() {
    }

    public int getIsRegister() { return isRegister; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeInt keeps the full 32-bit value, so any int, not only 0 or 1, survives the round
        // trip.
        dest.writeInt(this.isRegister);
    }

    protected PhoneRegisterResult(Parcel in) {
        super(in);
        // Read after super(in), matching the write; an absent value would have been written as the
        // default 0.
        this.isRegister = in.readInt();
    }

    public static final Creator<PhoneRegisterResult> CREATOR = new Creator<PhoneRegisterResult>() {
        @Override public PhoneRegisterResult createFromParcel(Parcel in) { return new PhoneRegisterResult(in); }
        @Override public PhoneRegisterResult[] newArray(int size) { return new PhoneRegisterResult[size]; }
    };
}
