/*
 * Immutable description of a web page to open, made up of a type code, a title and a url, and made
 * Parcelable so it can be written into a Parcel and rebuilt from one.
 */
package com.solmelio.gansu.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the web page screen opens: type 1 share page, 2, 3 channel link, 4 plain page.
 */
public class WebBean implements Parcelable {
    private int type;
    private String title;
    private String url;

    public WebBean(int type, String title, String url) {
        this.type = type;
        this.title = title;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order type, title, url must match the reads in the Parcel constructor.
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.url);
    }

    /**
     * Reads the values back in write order; for example a bean built with type 4 gets 4 restored
     * first, then its title, then its url.
     */
    protected WebBean(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild a WebBean, or an array of them, from a Parcel.
     */
    public static final Parcelable.Creator<WebBean> CREATOR = new Parcelable.Creator<WebBean>() {
        @Override
        public WebBean createFromParcel(Parcel source) {
            return new WebBean(source);
        }

        @Override
        public WebBean[] newArray(int size) {
            return new WebBean[size];
        }
    };
}
