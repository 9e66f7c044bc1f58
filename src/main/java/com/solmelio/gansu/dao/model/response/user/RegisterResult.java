/*
 * Response from which a UserInfoBean can be built. It carries id, phone, username, sex and
 * inviteCode after BaseResponse's data, and convert2UserInfo copies all five into a fresh
 * UserInfoBean.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class RegisterResult extends BaseResponse {
    private String id;
    private String phone;
    private String username;
    private int sex;
    /**
     * No getter exposes inviteCode; it is reached through convert2UserInfo and still travels in
     * the parcel.
     */
    private String inviteCode;

    public RegisterResult() {
    }

    public String getId() { return id; }
    public String getPhone() { return phone; }
    public String getUsername() { return username; }
    public int getSex() { return sex; }

    /**
     * Builds a new UserInfoBean on each call, so replacing fields on the returned object leaves
     * this response unchanged; Strings are passed by reference and sex by value.
     */
    public UserInfoBean convert2UserInfo() {
        UserInfoBean user = new UserInfoBean();
        user.setId(id);
        user.setPhone(phone);
        user.setUsername(username);
        user.setSex(sex);
        user.setInviteCode(inviteCode);
        return user;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.phone);
        dest.writeString(this.username);
        dest.writeInt(this.sex);
        // inviteCode is written last, after the int sex; the constructor reads it in the same
        // slot.
        dest.writeString(this.inviteCode);
    }

    protected RegisterResult(Parcel in) {
        super(in);
        // The order is string, string, string, int, string, as written above; sex sits fourth.
        this.id = in.readString();
        this.phone = in.readString();
        this.username = in.readString();
        this.sex = in.readInt();
        this.inviteCode = in.readString();
    }

    public static final Creator<RegisterResult> CREATOR = new Creator<RegisterResult>() {
        @Override public RegisterResult createFromParcel(Parcel in) { return new RegisterResult(in); }
        @Override public RegisterResult[] newArray(int size) { return new RegisterResult[size]; }
    };
}
