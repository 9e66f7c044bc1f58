/*
 * Holds one navigation item of four strings and two ints and moves it through an Android Parcel.
 * writeToParcel sets the order, the Parcel constructor matches it field for field, and CREATOR
 * builds new instances or arrays.
 */
package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class NavListBean implements Parcelable {
    /**
     * ChannelType names three constants, but channelType below is a plain String, and nothing in
     * this class checks it against them.
     */
    public enum ChannelType { title, level, pull }

    private String toolType;
    private String name;
    private String channelType;
    private String icon;
    private int layout;
    private int isClick;

    public NavListBean() {
    }

    public String getToolType() { return toolType; }
    public String getName() { return name; }
    public String getChannelType() { return channelType; }
    public String getIcon() { return icon; }
    public int getLayout() { return layout; }
    public int getIsClick() { return isClick; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.toolType);
        dest.writeString(this.name);
        dest.writeString(this.channelType);
        dest.writeString(this.icon);
        // The two ints follow the four strings, and the constructor reads them at exactly this
        // position.
        dest.writeInt(this.layout);
        dest.writeInt(this.isClick);
    }

    protected NavListBean(Parcel in) {
        this.toolType = in.readString();
        this.name = in.readString();
        this.channelType = in.readString();
        this.icon = in.readString();
        this.layout = in.readInt();
        this.isClick = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NavListBean> CREATOR = new Creator<NavListBean>() {
        @Override public NavListBean createFromParcel(Parcel in) { return new NavListBean(in); }
        @Override public NavListBean[] newArray(int size) { return new NavListBean[size]; }
    };
}
