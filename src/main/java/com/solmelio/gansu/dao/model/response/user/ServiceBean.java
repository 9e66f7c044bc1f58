/*
 * Parcelable description of one service entry: display strings (title, icon, servicename,
 * description and two image fields), links and identifiers (url, builtinCode, miniProgramId,
 * miniProgramHomePage, id), and three ints (mListpattern, type, loginState). It has no parent, so
 * its parcel is exactly these fourteen values. ServiceGroupBean and ServiceNoChildResult read
 * lists of it through its CREATOR.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceBean implements Parcelable {
    private String mCarouselImg_s;
    private int mListpattern;
    private String title;
    private String icon;
    private String servicename;
    private String id;
    private String mCoverImg_s;
    private String description;
    private int type;
    private String url;
    private String builtinCode;
    private String miniProgramId;
    private String miniProgramHomePage;
    private int loginState;

    public ServiceBean() {
    }

    public String getmCarouselImg_s() { return mCarouselImg_s; }
    public int getmListpattern() { return mListpattern; }
    public String getTitle() { return title; }
    public String getIcon() { return icon; }
    public String getServicename() { return servicename; }
    public String getId() { return id; }
    public String getmCoverImg_s() { return mCoverImg_s; }
    public String getDescription() { return description; }
    public int getType() { return type; }
    public String getUrl() { return url; }
    public String getBuiltinCode() { return builtinCode; }
    public String getMiniProgramId() { return miniProgramId; }
    public String getMiniProgramHomePage() { return miniProgramHomePage; }
    public int getLoginState() { return loginState; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCarouselImg_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeString(this.servicename);
        dest.writeString(this.id);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.description);
        // type is an int written between description and url; keep that slot matched in the
        // constructor.
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeString(this.builtinCode);
        dest.writeString(this.miniProgramId);
        dest.writeString(this.miniProgramHomePage);
        dest.writeInt(this.loginState);
    }

    /**
     * Mirrors writeToParcel line for line. When adding a field, put it at the same place in both
     * methods, for example after loginState, so the existing positions stay aligned.
     */
    protected ServiceBean(Parcel in) {
        this.mCarouselImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.title = in.readString();
        this.icon = in.readString();
        this.servicename = in.readString();
        this.id = in.readString();
        this.mCoverImg_s = in.readString();
        this.description = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
        this.builtinCode = in.readString();
        this.miniProgramId = in.readString();
        this.miniProgramHomePage = in.readString();
        // loginState is read last, matching the final writeInt above.
        this.loginState = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServiceBean> CREATOR = new Creator<ServiceBean>() {
        @Override public ServiceBean createFromParcel(Parcel in) { return new ServiceBean(in); }
        @Override public ServiceBean[] newArray(int size) { return new ServiceBean[size]; }
    };
}
