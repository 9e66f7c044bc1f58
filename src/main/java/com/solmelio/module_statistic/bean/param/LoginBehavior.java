/*
 * Describes one login event (time, street name and IP, plus two nested Parcelable objects) and
 * flattens it into a Parcel so it can travel inside UserBehaviorInfo. writeToParcel and the
 * protected Parcel constructor list the five fields in the same order, and CREATOR links the
 * framework to that constructor.
 */
package com.solmelio.module_statistic.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginBehavior implements Parcelable {
    private String time;
    private GcBean gc;

    private String streetName;
    private String ip;

    private DevInfoBean devInfo;

    public LoginBehavior() {
    }

    public void setGc(GcBean gc) {
        this.gc = gc;
    }

    public GcBean getGc() {
        return gc;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        // writeParcelable records the nested object's class name before its data. A null gc or
        // devInfo is written as a null marker and read back as null.
        dest.writeParcelable(this.gc, flags);
        dest.writeString(this.streetName);
        dest.writeString(this.ip);
        dest.writeParcelable(this.devInfo, flags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: time, gc, streetName, ip,
     * devInfo.
     */
    protected LoginBehavior(Parcel in) {
        this.time = in.readString();
        // The class loader lets readParcelable find the nested class and its CREATOR.
        this.gc = in.readParcelable(GcBean.class.getClassLoader());
        this.streetName = in.readString();
        this.ip = in.readString();
        this.devInfo = in.readParcelable(DevInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LoginBehavior> CREATOR = new Parcelable.Creator<LoginBehavior>() {
        @Override
        public LoginBehavior createFromParcel(Parcel source) {
            return new LoginBehavior(source);
        }

        @Override
        public LoginBehavior[] newArray(int size) {
            return new LoginBehavior[size];
        }
    };

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getIp() {
        return ip;
    }

    public DevInfoBean getDevInfo() {
        return devInfo;
    }

    public void setDevInfo(DevInfoBean devInfo) {
        this.devInfo = devInfo;
    }
}
