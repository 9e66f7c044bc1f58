/*
 * Carries the audit result of a submitted item, made up of a status code, a media type, a reason
 * text and a new-audit flag. It is parceled in one fixed field order on both write and read.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class AuditStatusBean extends BaseResponse {
    /**
     * auditStatus holds these codes as strings, so comparisons must use String equality, such as
     * CHECK_PASS.equals(getAuditStatus()), not reference comparison.
     */
    public static final String CHECK_PASS ="1";
    public static final String CHECK_REFUSE = "2";

    /**
     * auditStatus : 0
     * mediaType : 1
     * auditReason :
     * hasNewAudit : 1
     */
    private String auditStatus;
    /**
     * mediaType and hasNewAudit are ints, parceled with writeInt/readInt, and default to 0 when
     * never set; the two audit fields are strings.
     */
    private int mediaType;
    private String auditReason;
    private int hasNewAudit;

    public AuditStatusBean() {
    }

    public String getAuditReason() {
        return auditReason;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public int getHasNewAudit() {
        return hasNewAudit;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setHasNewAudit(int hasNewAudit) {
        this.hasNewAudit = hasNewAudit;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes status, media type, reason and new-audit flag in that order after the base
        // fields. AuditStatusBean(Parcel) must read the same four in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.auditStatus);
        dest.writeInt(this.mediaType);
        dest.writeString(this.auditReason);
        dest.writeInt(this.hasNewAudit);
    }

    protected AuditStatusBean(Parcel in) {
        super(in);
        this.auditStatus = in.readString();
        this.mediaType = in.readInt();
        this.auditReason = in.readString();
        this.hasNewAudit = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this static CREATOR to rebuild the object from a Parcel through the
     * protected constructor.
     */
    public static final Creator<AuditStatusBean> CREATOR = new Creator<AuditStatusBean>() {
        @Override
        public AuditStatusBean createFromParcel(Parcel source) {
            return new AuditStatusBean(source);
        }

        @Override
        public AuditStatusBean[] newArray(int size) {
            return new AuditStatusBean[size];
        }
    };
}
