/*
 * Holds the fields of a media application form. Callers fill them through setters, getMap flattens
 * them into a string map for a request, and the class can be passed between Android components as
 * a Parcel. getMap and writeToParcel both run the BaseParam step before adding this class's
 * fields. The Parcel constructor reads back in exactly the order writeToParcel writes, so the two
 * lists must change together. The files list travels in the parcel but is not added to the map.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyMediaParams extends BaseParam {
    private String mediaId;
    /**
     * Sent as its decimal string in getMap. If setMediaType is never called it stays 0, so the map
     * then holds "0".
     */
    private int mediaType;
    private String mediaName;
    private String mediaIconUrl;
    private String mediaCode;
    private String mediaPhone;
    private String serviceAuthority;
    private String groupId;
    private String introduction;
    private String organizationName;
    private String organizationCode;
    private String organizationPhone;
    private String organizationEmail;
    private String realName;
    private String idcard;
    private String inputCode;
    private String operatorPhone;
    private String proposerId;
    private String proposerName;
    private String proposerPhone;
    private String missiveId;
    private String province;
    private String city;
    private String country;
    /**
     * Starts as an empty ArrayList, so getFiles returns a non-null list until setFiles replaces
     * it. setFiles stores the caller's own list.
     */
    private List<String> files = new ArrayList<>();

    public ApplyMediaParams() {
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public String getMediaPhone() {
        return mediaPhone;
    }

    public void setMediaPhone(String mediaPhone) {
        this.mediaPhone = mediaPhone;
    }

    public String getServiceAuthority() {
        return serviceAuthority;
    }

    public void setServiceAuthority(String serviceAuthority) {
        this.serviceAuthority = serviceAuthority;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationPhone(String organizationPhone) {
        this.organizationPhone = organizationPhone;
    }

    public void setOrganizationEmail(String organizationEmail) {
        this.organizationEmail = organizationEmail;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public void setProposerId(String proposerId) {
        this.proposerId = proposerId;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    public void setProposerPhone(String proposerPhone) {
        this.proposerPhone = proposerPhone;
    }

    public void setMissiveId(String missiveId) {
        this.missiveId = missiveId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Returns the held list itself, so adding to it changes what writeToParcel later writes.
     */
    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base step runs first, so the puts below act on the inherited map afterwards. Any key
        // already placed there under the same name is replaced by this class's value.
        super.getMap();
        // Each String field that was never set goes in as a null value, which HashMap allows. So
        // every key here is present whether or not its setter was called.
        map.put("mediaId", mediaId);
        // For example, a mediaType of 3 becomes "3".
        map.put("mediaType", String.valueOf(mediaType));
        map.put("mediaName", mediaName);
        map.put("mediaIconUrl", mediaIconUrl);
        map.put("mediaCode", mediaCode);
        map.put("mediaPhone", mediaPhone);
        map.put("serviceAuthority", serviceAuthority);
        map.put("groupId", groupId);
        map.put("introduction", introduction);
        map.put("organizationName", organizationName);
        map.put("organizationCode", organizationCode);
        map.put("organizationPhone", organizationPhone);
        map.put("organizationEmail", organizationEmail);
        map.put("realName", realName);
        map.put("idcard", idcard);
        map.put("inputCode", inputCode);
        map.put("operatorPhone", operatorPhone);
        map.put("proposerId", proposerId);
        map.put("proposerName", proposerName);
        map.put("proposerPhone", proposerPhone);
        map.put("missiveId", missiveId);
        map.put("province", province);
        map.put("city", city);
        map.put("country", country);
        return map;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, matching super(in) reading them first in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeInt(this.mediaType);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaIconUrl);
        dest.writeString(this.mediaCode);
        dest.writeString(this.mediaPhone);
        dest.writeString(this.serviceAuthority);
        dest.writeString(this.groupId);
        dest.writeString(this.introduction);
        dest.writeString(this.organizationName);
        dest.writeString(this.organizationCode);
        dest.writeString(this.organizationPhone);
        dest.writeString(this.organizationEmail);
        dest.writeString(this.realName);
        dest.writeString(this.idcard);
        dest.writeString(this.inputCode);
        dest.writeString(this.operatorPhone);
        dest.writeString(this.proposerId);
        dest.writeString(this.proposerName);
        dest.writeString(this.proposerPhone);
        dest.writeString(this.missiveId);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.country);
        // A null list is written as a null marker, and createStringArrayList then gives null
        // rather than an empty list.
        dest.writeStringList(this.files);
    }

    protected ApplyMediaParams(Parcel in) {
        // Reads must mirror writeToParcel one for one. Adding, removing or reordering a field on
        // only one side shifts every later read onto the wrong value.
        super(in);
        this.mediaId = in.readString();
        this.mediaType = in.readInt();
        this.mediaName = in.readString();
        this.mediaIconUrl = in.readString();
        this.mediaCode = in.readString();
        this.mediaPhone = in.readString();
        this.serviceAuthority = in.readString();
        this.groupId = in.readString();
        this.introduction = in.readString();
        this.organizationName = in.readString();
        this.organizationCode = in.readString();
        this.organizationPhone = in.readString();
        this.organizationEmail = in.readString();
        this.realName = in.readString();
        this.idcard = in.readString();
        this.inputCode = in.readString();
        this.operatorPhone = in.readString();
        this.proposerId = in.readString();
        this.proposerName = in.readString();
        this.proposerPhone = in.readString();
        this.missiveId = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        // Replaces the empty list from the field initializer with a new list of the parceled
        // strings.
        this.files = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     * createFromParcel goes through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ApplyMediaParams> CREATOR = new Parcelable.Creator<ApplyMediaParams>() {
        @Override
        public ApplyMediaParams createFromParcel(Parcel source) {
            return new ApplyMediaParams(source);
        }

        @Override
        public ApplyMediaParams[] newArray(int size) {
            // Only allocates the array; its slots stay null.
            return new ApplyMediaParams[size];
        }
    };
}
