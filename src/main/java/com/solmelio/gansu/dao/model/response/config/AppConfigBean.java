/*
 * App configuration response carrying a nested style object, a list view ratio, a dark mode int, a
 * site id and an apiSign string. These are parcelled after the base response state.
 */
package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class AppConfigBean extends BaseResponse {
    private AppTheme.StyleBean style;
    private String listviewRatio;
    private int darkMode;
    private String siteId;
    private String apiSign;

    public AppConfigBean() {
    }

    public AppTheme.StyleBean getStyle() { return style; }
    public String getListviewRatio() { return listviewRatio; }
    public int getDarkMode() { return darkMode; }
    public String getSiteId() { return siteId; }
    public String getApiSign() { return apiSign; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the concrete class name along with the data, so style may be null
        // and is restored as null.
        dest.writeParcelable(this.style, flags);
        dest.writeString(this.listviewRatio);
        dest.writeInt(this.darkMode);
        dest.writeString(this.siteId);
        dest.writeString(this.apiSign);
    }

    protected AppConfigBean(Parcel in) {
        super(in);
        // Passing StyleBean's class loader lets the Parcel find the nested class when reading it
        // back. The remaining fields follow in write order.
        this.style = in.readParcelable(AppTheme.StyleBean.class.getClassLoader());
        this.listviewRatio = in.readString();
        this.darkMode = in.readInt();
        this.siteId = in.readString();
        this.apiSign = in.readString();
    }

    public static final Creator<AppConfigBean> CREATOR = new Creator<AppConfigBean>() {
        @Override public AppConfigBean createFromParcel(Parcel in) { return new AppConfigBean(in); }
        @Override public AppConfigBean[] newArray(int size) { return new AppConfigBean[size]; }
    };
}
