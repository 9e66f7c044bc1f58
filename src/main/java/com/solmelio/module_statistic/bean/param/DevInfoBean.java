/*
 * Holds eight device and app description strings, filled through setters on an empty constructor,
 * and moves them through a Parcel. writeToParcel and the Parcel constructor share one field order:
 * client type, OS, IMSI, OS version, network type, operator, app version and device model.
 */
package com.solmelio.module_statistic.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class DevInfoBean implements Parcelable {
    private String clientType;
    private String os;
    private String imsi;
    private String osVersion;
    private String networkType;
    private String operatorName;
    private String appVersion;
    private String deviceModel;

    /**
     * Leaves all eight fields null until their setters run.
     */
    public DevInfoBean() {
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields unset at parcel time are written as null and read back as null.
        dest.writeString(this.clientType);
        dest.writeString(this.os);
        dest.writeString(this.imsi);
        dest.writeString(this.osVersion);
        dest.writeString(this.networkType);
        dest.writeString(this.operatorName);
        dest.writeString(this.appVersion);
        dest.writeString(this.deviceModel);
    }

    /**
     * Reads exactly the eight writes of writeToParcel in order. A field added to only one side
     * would misplace every field after it.
     */
    protected DevInfoBean(Parcel in) {
        this.clientType = in.readString();
        this.os = in.readString();
        this.imsi = in.readString();
        this.osVersion = in.readString();
        this.networkType = in.readString();
        this.operatorName = in.readString();
        this.appVersion = in.readString();
        this.deviceModel = in.readString();
    }

    public static final Parcelable.Creator<DevInfoBean> CREATOR = new Parcelable.Creator<DevInfoBean>() {
        @Override
        public DevInfoBean createFromParcel(Parcel source) {
            return new DevInfoBean(source);
        }

        @Override
        public DevInfoBean[] newArray(int size) {
            return new DevInfoBean[size];
        }
    };
}
