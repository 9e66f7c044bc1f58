/*
 * Holds one browse action (action type, source, duration, percent and target page) and moves it
 * through a Parcel. The fields are filled through setters on the empty constructor. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.solmelio.module_statistic.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Browse action of a behavior report: what the user did on a page, from where, and for how long.
 */
public class BrowseActionBean implements Parcelable {
    private String actionType;
    private String source;
    private double duration;
    private double percent;
    private PageInfoBean toPageInfo;

    public BrowseActionBean() {
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setToPageInfo(PageInfoBean toPageInfo) {
        this.toPageInfo = toPageInfo;
    }

    /**
     * Lower-case constants, so each constant's name() is exactly the word written here.
     */
    public enum BrowseType {
        share, score, open, close, mark, like, dislike, comment
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (two strings, two doubles, then the page) is the exact order the
        // Parcel constructor reads back.
        dest.writeString(this.actionType);
        dest.writeString(this.source);
        dest.writeDouble(this.duration);
        dest.writeDouble(this.percent);
        // A null toPageInfo is written as null and comes back as null.
        dest.writeParcelable(this.toPageInfo, flags);
    }

    protected BrowseActionBean(Parcel in) {
        this.actionType = in.readString();
        this.source = in.readString();
        this.duration = in.readDouble();
        this.percent = in.readDouble();
        // Reads the page with PageInfoBean's class loader so the nested Parcelable can be rebuilt.
        this.toPageInfo = in.readParcelable(PageInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BrowseActionBean> CREATOR = new Parcelable.Creator<BrowseActionBean>() {
        @Override
        public BrowseActionBean createFromParcel(Parcel source) {
            return new BrowseActionBean(source);
        }

        @Override
        public BrowseActionBean[] newArray(int size) {
            return new BrowseActionBean[size];
        }
    };
}
