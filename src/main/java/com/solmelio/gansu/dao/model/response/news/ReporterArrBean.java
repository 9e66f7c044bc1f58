/*
 * Holds one reporter's media id, name and head image reference as three strings, parcelled in that
 * order with no base class.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class ReporterArrBean implements Parcelable {
    private String reporterMediaId;
    private String reporterName;
    private String reporterHeadImg;

    public ReporterArrBean() {
    }

    public String getReporterMediaId() { return reporterMediaId; }
    public String getReporterName() { return reporterName; }
    public String getReporterHeadImg() { return reporterHeadImg; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three fields share one type, so a reordering here that the constructor does not
        // repeat would not fail. It would silently swap values, for example putting the name into
        // the media id.
        dest.writeString(this.reporterMediaId);
        dest.writeString(this.reporterName);
        dest.writeString(this.reporterHeadImg);
    }

    protected ReporterArrBean(Parcel in) {
        this.reporterMediaId = in.readString();
        this.reporterName = in.readString();
        this.reporterHeadImg = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns zero.
        return 0;
    }

    public static final Creator<ReporterArrBean> CREATOR = new Creator<ReporterArrBean>() {
        @Override public ReporterArrBean createFromParcel(Parcel in) { return new ReporterArrBean(in); }
        @Override public ReporterArrBean[] newArray(int size) { return new ReporterArrBean[size]; }
    };
}
