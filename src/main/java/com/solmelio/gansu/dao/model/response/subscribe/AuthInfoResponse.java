/*
 * Models an authorization notice for a media account, with its name, icon, modification time, read
 * state and audit result. It extends the list response base and holds a list of its own type, so
 * one class serves as both the container and each element of that list. The whole structure
 * parcels recursively through writeTypedList and this class's CREATOR.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

/**
 * describe:授权通知
 **/
public class AuthInfoResponse extends BaseListResponse {
    /**
     * These audit codes are stored as strings in auditStatus. CHECK_WAIT equals the default that
     * getAuditStatus returns when the field is empty.
     */
    public static final String CHECK_WAIT = "0";
    public static final String CHECK_PASS = "1";
    public static final String CHECK_REFUSE = "2";


    /**
     * These values are compared against readStatus, which is kept as a string.
     */
    public static String STATUS_READ = "1";
    public static String STATUS_UNREAD = "0";

    /**
     * list : []
     * id : 0
     * mediaName : string
     * mediaIconUrl : string
     * modifyTime : string
     * readStatus : 0
     * auditReason : string
     * auditStatus : 0
     * mediaType : 0
     */

    private List<AuthInfoResponse> list;
    private String id;
    private String mediaName;
    private String mediaIconUrl;
    private String modifyTime;
    private String readStatus;
    private String auditReason;
    private String auditStatus;
    private int mediaType;

    public AuthInfoResponse() {
    }

    public String getAuditReason() {
        return auditReason;
    }

    public String getAuditStatus() {
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank status reads as "0"
        // (CHECK_WAIT). For example, a notice without auditStatus reports as waiting rather than
        // null, while the raw field stays empty and is parceled that way.
        return TextUtils.isEmpty(auditStatus) ? "0":auditStatus;
    }

    public String getId() {
        return id;
    }

    public List<AuthInfoResponse> getList() {
        return list;
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public String getMediaName() {
        return mediaName;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<AuthInfoResponse> list) {
        this.list = list;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The nested list is written first, right after the base fields. writeTypedList calls
        // writeToParcel on each child, which writes that child's own list in turn, so the nesting
        // depth follows the data.
        dest.writeTypedList(this.list);
        dest.writeString(this.id);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaIconUrl);
        dest.writeString(this.modifyTime);
        dest.writeString(this.readStatus);
        dest.writeString(this.auditReason);
        dest.writeString(this.auditStatus);
        dest.writeInt(this.mediaType);
    }

    protected AuthInfoResponse(Parcel in) {
        super(in);
        // The reads mirror the writes: the child list is rebuilt through this class's own CREATOR
        // before the scalar fields. Moving either side out of step would misread every following
        // string.
        this.list = in.createTypedArrayList(AuthInfoResponse.CREATOR);
        this.id = in.readString();
        this.mediaName = in.readString();
        this.mediaIconUrl = in.readString();
        this.modifyTime = in.readString();
        this.readStatus = in.readString();
        this.auditReason = in.readString();
        this.auditStatus = in.readString();
        this.mediaType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AuthInfoResponse> CREATOR = new Creator<AuthInfoResponse>() {
        @Override
        public AuthInfoResponse createFromParcel(Parcel source) {
            return new AuthInfoResponse(source);
        }

        @Override
        public AuthInfoResponse[] newArray(int size) {
            return new AuthInfoResponse[size];
        }
    };
}
