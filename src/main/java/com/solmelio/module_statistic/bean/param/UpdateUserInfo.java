/*
 * Carries a user-profile update through a Parcel. It holds ids, an action type, per-platform meta
 * strings for WeChat, Weibo and QQ, and a nested DetailBean. writeToParcel and the protected
 * Parcel constructor list the fields in one shared order that differs from the declaration order,
 * and CREATOR connects the framework to that constructor.
 */
package com.solmelio.module_statistic.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateUserInfo implements Parcelable {
    /*应用id*/
    private String appId;
    /*平台id*/
    private String platformId;
    /*用户id*/
    private String userId;
    /*行为类型*/
    private String actType;
    /*微信信息*/
    private String wechatMeta;
    /*微博信息*/
    private String weiboMeta;
    /*QQ信息*/
    private String nqqMeta;
    /*详细信息*/
    private DetailBean detail;

    public String getActType() {
        return actType;
    }

    public String getAppId() {
        return appId;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getUserId() {
        return userId;
    }

    public String getWechatMeta() {
        return wechatMeta;
    }

    public String getWeiboMeta() {
        return weiboMeta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // actType is written first, ahead of the three ids.
        dest.writeString(this.actType);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        // detail sits between userId and the meta strings. A null detail is written as a null
        // marker and comes back as null.
        dest.writeParcelable(this.detail, flags);
        dest.writeString(this.wechatMeta);
        // nqqMeta is written before weiboMeta. The constructor must read them in that same order,
        // or the two values would be swapped.
        dest.writeString(this.nqqMeta);
        dest.writeString(this.weiboMeta);
    }

    public UpdateUserInfo() {
    }

    protected UpdateUserInfo(Parcel in) {
        this.actType = in.readString();
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        // The DetailBean class loader lets readParcelable locate that class's CREATOR.
        this.detail = in.readParcelable(DetailBean.class.getClassLoader());
        this.wechatMeta = in.readString();
        this.nqqMeta = in.readString();
        this.weiboMeta = in.readString();
    }

    /**
     * The framework rebuilds instances through this CREATOR, which delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<UpdateUserInfo> CREATOR = new Parcelable.Creator<UpdateUserInfo>() {
        @Override
        public UpdateUserInfo createFromParcel(Parcel source) {
            return new UpdateUserInfo(source);
        }

        @Override
        public UpdateUserInfo[] newArray(int size) {
            return new UpdateUserInfo[size];
        }
    };

    public void setActType(String actType) {
        this.actType = actType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNqqMeta(String nqqMeta) {
        this.nqqMeta = nqqMeta;
    }

    public String getNqqMeta() {
        return nqqMeta;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWechatMeta(String wechatMeta) {
        this.wechatMeta = wechatMeta;
    }

    public void setWeiboMeta(String weiboMeta) {
        this.weiboMeta = weiboMeta;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }
}
