/*
 * Models a site-information response extending BaseResponse: a ChannelJson list, several path and
 * URL strings, int flags and layout values, and a nested ServiceStateBean. The fields have only
 * getters. Apart from the empty constructor, the class fills them itself only through the Parcel
 * constructor, which reads them back in exactly the sequence writeToParcel wrote them, after the
 * BaseResponse part.
 */
package com.solmelio.gansu.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class RequestSiteInfoResult extends BaseResponse {
    private List<ChannelJson> channelsJson;
    private String domain;
    private String adJsonPath;
    private String versionJsonPath;
    private String ejectJsonPath;
    private String privacyStatementUrl;
    private String agreementUrl;
    private int isOpenPaiPai;
    private ServiceStateBean serviceState;
    private String siteStaticVersion;
    private String logo;
    private String version;
    private int imageRadian;
    private String listviewRatio;
    private int listviewType;
    private String splitLine;

    public RequestSiteInfoResult() {
    }

    public List<ChannelJson> getChannelsJson() { return channelsJson; }
    public String getDomain() { return domain; }
    public String getAdJsonPath() { return adJsonPath; }
    public String getVersionJsonPath() { return versionJsonPath; }
    public String getEjectJsonPath() { return ejectJsonPath; }
    public String getPrivacyStatementUrl() { return privacyStatementUrl; }
    public String getAgreementUrl() { return agreementUrl; }
    public int getIsOpenPaiPai() { return isOpenPaiPai; }
    public ServiceStateBean getServiceState() { return serviceState; }
    public String getSiteStaticVersion() { return siteStaticVersion; }
    public String getLogo() { return logo; }
    public String getVersion() { return version; }
    public int getImageRadian() { return imageRadian; }
    public String getListviewRatio() { return listviewRatio; }
    public int getListviewType() { return listviewType; }
    public String getSplitLine() { return splitLine; }

    /**
     * A standalone Parcelable holding one int, showLive; it is parceled as a nested object inside
     * RequestSiteInfoResult, so its own write and read must each stay exactly one int.
     */
    public static class ServiceStateBean implements Parcelable {
        private int showLive;

        public ServiceStateBean() {
        }

        public int getShowLive() { return showLive; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.showLive);
        }

        /**
         * Reads back the single int that writeToParcel wrote; a bean that was never set
         * round-trips as 0.
         */
        protected ServiceStateBean(Parcel in) {
            this.showLive = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ServiceStateBean> CREATOR = new Creator<ServiceStateBean>() {
            @Override public ServiceStateBean createFromParcel(Parcel in) { return new ServiceStateBean(in); }
            @Override public ServiceStateBean[] newArray(int size) { return new ServiceStateBean[size]; }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes an element count and then each ChannelJson; a null list is written
        // as count -1 and read back as null by createTypedArrayList, while an empty list comes
        // back empty.
        dest.writeTypedList(this.channelsJson);
        dest.writeString(this.domain);
        dest.writeString(this.adJsonPath);
        dest.writeString(this.versionJsonPath);
        dest.writeString(this.ejectJsonPath);
        dest.writeString(this.privacyStatementUrl);
        dest.writeString(this.agreementUrl);
        dest.writeInt(this.isOpenPaiPai);
        // writeParcelable records the class name before the content, so the reader needs a class
        // loader that can resolve ServiceStateBean; a null serviceState is written as null and
        // read back as null.
        dest.writeParcelable(this.serviceState, flags);
        dest.writeString(this.siteStaticVersion);
        dest.writeString(this.logo);
        dest.writeString(this.version);
        dest.writeInt(this.imageRadian);
        dest.writeString(this.listviewRatio);
        dest.writeInt(this.listviewType);
        dest.writeString(this.splitLine);
    }

    protected RequestSiteInfoResult(Parcel in) {
        super(in);
        // Every read below must match the write order in writeToParcel one for one. Adding a field
        // to one method without the other shifts all later values; for example, an extra string
        // written before isOpenPaiPai would make readInt consume that string's bytes.
        this.channelsJson = in.createTypedArrayList(ChannelJson.CREATOR);
        this.domain = in.readString();
        this.adJsonPath = in.readString();
        this.versionJsonPath = in.readString();
        this.ejectJsonPath = in.readString();
        this.privacyStatementUrl = in.readString();
        this.agreementUrl = in.readString();
        this.isOpenPaiPai = in.readInt();
        // ServiceStateBean's own class loader is passed so that readParcelable can resolve the
        // class name written by writeParcelable.
        this.serviceState = in.readParcelable(ServiceStateBean.class.getClassLoader());
        this.siteStaticVersion = in.readString();
        this.logo = in.readString();
        this.version = in.readString();
        this.imageRadian = in.readInt();
        this.listviewRatio = in.readString();
        this.listviewType = in.readInt();
        this.splitLine = in.readString();
    }

    public static final Creator<RequestSiteInfoResult> CREATOR = new Creator<RequestSiteInfoResult>() {
        @Override public RequestSiteInfoResult createFromParcel(Parcel in) { return new RequestSiteInfoResult(in); }
        @Override public RequestSiteInfoResult[] newArray(int size) { return new RequestSiteInfoResult[size]; }
    };
}
