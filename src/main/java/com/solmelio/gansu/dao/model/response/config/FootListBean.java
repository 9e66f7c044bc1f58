/*
 * Describes one footer entry: two int flags, several strings and an optional nested TopNavBean,
 * which itself holds a list of NavListBean items, all of them parcelable. writeToParcel flattens
 * the entry and, through writeParcelable, the nested bean and its list. The Parcel constructor
 * rebuilds them in the same sequence. On writing, data flows from FootListBean to TopNavBean to
 * each NavListBean, and reading takes the same path back.
 */
package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FootListBean implements Parcelable {
    private int channelShow;
    private TopNavBean topNav;
    private String toolType;
    private int wemediaType;
    private String name;
    private String channelId;
    private String icon;
    private String iconActive;

    public FootListBean() {
    }

    public int getChannelShow() { return channelShow; }
    public TopNavBean getTopNav() { return topNav; }
    public String getToolType() { return toolType; }
    public int getWemediaType() { return wemediaType; }
    public String getName() { return name; }
    public String getChannelId() { return channelId; }
    public String getIcon() { return icon; }
    public String getIconActive() { return iconActive; }

    /**
     * Wraps the list of NavListBean entries so the list can be nested inside FootListBean as a
     * single parcelable value.
     */
    public static class TopNavBean implements Parcelable {
        private List<NavListBean> navList;

        public TopNavBean() {
        }

        public List<NavListBean> getNavList() { return navList; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList stores the element count and then each item's own writeToParcel
            // output. A null list is stored as a count of -1.
            dest.writeTypedList(this.navList);
        }

        protected TopNavBean(Parcel in) {
            // Uses NavListBean.CREATOR to rebuild each element. The list comes back null when null
            // was written, and as a new ArrayList otherwise.
            this.navList = in.createTypedArrayList(NavListBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TopNavBean> CREATOR = new Creator<TopNavBean>() {
            @Override public TopNavBean createFromParcel(Parcel in) { return new TopNavBean(in); }
            @Override public TopNavBean[] newArray(int size) { return new TopNavBean[size]; }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.channelShow);
        // writeParcelable records the concrete class name before the bean's data, which is why the
        // read side must supply a class loader. A null topNav is written as a null marker and read
        // back as null.
        dest.writeParcelable(this.topNav, flags);
        dest.writeString(this.toolType);
        dest.writeInt(this.wemediaType);
        dest.writeString(this.name);
        dest.writeString(this.channelId);
        dest.writeString(this.icon);
        dest.writeString(this.iconActive);
    }

    protected FootListBean(Parcel in) {
        this.channelShow = in.readInt();
        // Loads the nested class through TopNavBean's own class loader, and its CREATOR then reads
        // the navList. The int before this read and the strings after it must stay in step with
        // the write order.
        this.topNav = in.readParcelable(TopNavBean.class.getClassLoader());
        this.toolType = in.readString();
        this.wemediaType = in.readInt();
        this.name = in.readString();
        this.channelId = in.readString();
        this.icon = in.readString();
        this.iconActive = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FootListBean> CREATOR = new Creator<FootListBean>() {
        @Override public FootListBean createFromParcel(Parcel in) { return new FootListBean(in); }
        @Override public FootListBean[] newArray(int size) { return new FootListBean[size]; }
    };
}
