package com.solmelio.gansu.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one report entry and carries it through an Android Parcel: an id, an int type, an
 * image-type string, four image strings, a video path and a video cover string. writeToParcel
 * writes the fields in declaration order, which places videoPath between the first and second
 * images, and the Parcel constructor reads them in that same order. CREATOR lets the platform
 * rebuild instances and arrays.
 */
public class LiveReportBean implements Parcelable {
    private String id;
    private int reportType;
    private String imgType;
    private String reportImg1_s;
    private String videoPath;
    private String reportImg2_s;
    private String reportImg3_s;
    private String reportImg4_s;
    private String videoCover_s;

    public LiveReportBean() {
    }

    public String getId() { return id; }
    public int getReportType() { return reportType; }
    public String getImgType() { return imgType; }
    public String getReportImg1_s() { return reportImg1_s; }
    public String getVideoPath() { return videoPath; }
    public String getReportImg2_s() { return reportImg2_s; }
    public String getReportImg3_s() { return reportImg3_s; }
    public String getReportImg4_s() { return reportImg4_s; }
    public String getVideoCover_s() { return videoCover_s; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the format, and it is not grouped by kind. When adding a field, put the
        // write and the matching read at the same position, or the later strings shift into the
        // wrong getters.
        dest.writeString(this.id);
        dest.writeInt(this.reportType);
        dest.writeString(this.imgType);
        dest.writeString(this.reportImg1_s);
        dest.writeString(this.videoPath);
        dest.writeString(this.reportImg2_s);
        dest.writeString(this.reportImg3_s);
        dest.writeString(this.reportImg4_s);
        dest.writeString(this.videoCover_s);
    }

    protected LiveReportBean(Parcel in) {
        this.id = in.readString();
        // reportType is the only int and sits second, so readInt must come straight after the id
        // is read.
        this.reportType = in.readInt();
        this.imgType = in.readString();
        this.reportImg1_s = in.readString();
        this.videoPath = in.readString();
        this.reportImg2_s = in.readString();
        this.reportImg3_s = in.readString();
        this.reportImg4_s = in.readString();
        this.videoCover_s = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveReportBean> CREATOR = new Creator<LiveReportBean>() {
        @Override public LiveReportBean createFromParcel(Parcel in) { return new LiveReportBean(in); }
        @Override public LiveReportBean[] newArray(int size) { return new LiveReportBean[size]; }
    };
}
