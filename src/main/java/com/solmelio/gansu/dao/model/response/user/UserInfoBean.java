/*
 * Holds a user's profile as a parcelable response and turns part of it into the params of a
 * profile edit. The fields travel through a Parcel in one fixed order, after the base response's
 * own fields, and writeToParcel and the Parcel constructor must both keep that order. getSexStr
 * maps the numeric sex code to a display label.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.model.params.user.ModifyUserInfoParams;

import java.util.List;

public class UserInfoBean extends BaseResponse {
    private String id;
    private String realname;
    private String username;
    private String phone;
    private String headimg;
    private int createWay;
    private String inviteCode;
    private int sex;
    private String mediaId;
    private int integral;
    private List<MediaIdListBean> mediaList;
    private String apiSign;

    public UserInfoBean() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getRealname() { return realname; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getHeadimg() { return headimg; }
    public void setHeadimg(String headimg) { this.headimg = headimg; }
    public int getCreateWay() { return createWay; }
    public void setInviteCode(String inviteCode) { this.inviteCode = inviteCode; }
    public String getInviteCode() { return inviteCode; }
    public void setSex(int sex) { this.sex = sex; }
    public String getMediaId() { return mediaId; }
    public void setMediaId(String mediaId) { this.mediaId = mediaId; }
    public int getIntegral() { return integral; }
    public void setIntegral(int integral) { this.integral = integral; }
    public List<MediaIdListBean> getMediaList() { return mediaList; }
    public String getApiSign() { return apiSign; }

    /**
     * Copies only username, headimg and sex into the edit params; id, phone and the other fields
     * are not sent. Sex goes as text, so a code of 2 becomes "2" and an unset code becomes "0".
     */
    public ModifyUserInfoParams convert2ModifyUserInfo() {
        ModifyUserInfoParams params = new ModifyUserInfoParams();
        params.getMap().put("username", username);
        params.getMap().put("headimg", headimg);
        params.getMap().put("sex", String.valueOf(sex));
        return params;
    }

    public String getSexStr() {
        // Code 1 gives the male label and 2 the female label; any other value, including the
        // default 0, gives the undisclosed label.
        return sex == 1 ? "男" : sex == 2 ? "女" : "保密";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written first, since the Parcel constructor calls super(in)
        // before it reads the fields below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.realname);
        dest.writeString(this.username);
        dest.writeString(this.phone);
        dest.writeString(this.headimg);
        dest.writeInt(this.createWay);
        dest.writeString(this.inviteCode);
        dest.writeInt(this.sex);
        dest.writeString(this.mediaId);
        dest.writeInt(this.integral);
        // A null list is written as a marker that createTypedArrayList reads back as null, not as
        // an empty list.
        dest.writeTypedList(this.mediaList);
        dest.writeString(this.apiSign);
    }

    protected UserInfoBean(Parcel in) {
        super(in);
        // Each read must mirror a write in writeToParcel, with the same order and type; adding or
        // moving a field on only one side shifts every value read after it.
        this.id = in.readString();
        this.realname = in.readString();
        this.username = in.readString();
        this.phone = in.readString();
        this.headimg = in.readString();
        this.createWay = in.readInt();
        this.inviteCode = in.readString();
        this.sex = in.readInt();
        this.mediaId = in.readString();
        this.integral = in.readInt();
        this.mediaList = in.createTypedArrayList(MediaIdListBean.CREATOR);
        this.apiSign = in.readString();
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override public UserInfoBean createFromParcel(Parcel in) { return new UserInfoBean(in); }
        @Override public UserInfoBean[] newArray(int size) { return new UserInfoBean[size]; }
    };
}
