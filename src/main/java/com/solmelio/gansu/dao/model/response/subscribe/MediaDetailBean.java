/*
 * Holds the detail record of a media account on top of BaseResponse: identity-related strings and
 * files, organisation and contact details, an address split into province, city and county, a
 * logo, an int createWay, and two lists of services and groups. Every field is read-only here,
 * with getters and no setters. Parcelling writes the base part, then each field in declaration
 * order, and the Parcel constructor reads the same sequence back. The two lists sit between
 * strings, so reordering either side shifts every field after them.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.model.response.user.MediaServiceBean;

import java.util.List;

public class MediaDetailBean extends BaseResponse {
    private String identityFile1;
    private String orgName;
    private String realName;
    private String idNumber;
    private String phone;
    private String id;
    private String logo;
    /**
     * Uses the same MediaServiceBean type as MediaBean.serviceList and MediaServiceListResponse,
     * so its parcel layout is shared by all three.
     */
    private List<MediaServiceBean> serviceList;
    /**
     * Uses the same MediaInfoGroupsBean type as MediaBean.groups and is rebuilt through its
     * CREATOR.
     */
    private List<MediaInfoGroupsBean> groups;
    private String province;
    private String city;
    private String county;
    private String description;
    private String telephone;
    private String email;
    private String name;
    /**
     * This is the only int field. It is written with writeInt between the name and identityFile2
     * strings, so it must be read with readInt at exactly that point.
     */
    private int createWay;
    private String identityFile2;
    private String code;

    public MediaDetailBean() {
    }

    public String getIdentityFile1() { return identityFile1; }
    public String getOrgName() { return orgName; }
    public String getRealName() { return realName; }
    public String getIdNumber() { return idNumber; }
    public String getPhone() { return phone; }
    public String getId() { return id; }
    public String getLogo() { return logo; }
    public List<MediaServiceBean> getServiceList() { return serviceList; }
    public List<MediaInfoGroupsBean> getGroups() { return groups; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCounty() { return county; }
    public String getDescription() { return description; }
    public String getTelephone() { return telephone; }
    public String getEmail() { return email; }
    public String getName() { return name; }
    public int getCreateWay() { return createWay; }
    public String getIdentityFile2() { return identityFile2; }
    public String getCode() { return code; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part is written first to match the super(in) call that starts the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.identityFile1);
        dest.writeString(this.orgName);
        dest.writeString(this.realName);
        dest.writeString(this.idNumber);
        dest.writeString(this.phone);
        dest.writeString(this.id);
        dest.writeString(this.logo);
        // Each list is written as a length, or -1 when the list is null, followed by its elements
        // without class names.
        dest.writeTypedList(this.serviceList);
        dest.writeTypedList(this.groups);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
        dest.writeString(this.description);
        dest.writeString(this.telephone);
        dest.writeString(this.email);
        dest.writeString(this.name);
        dest.writeInt(this.createWay);
        dest.writeString(this.identityFile2);
        dest.writeString(this.code);
    }

    /**
     * Mirrors writeToParcel step by step; adding a field means adding a write and a read at the
     * same position on both sides.
     */
    protected MediaDetailBean(Parcel in) {
        super(in);
        this.identityFile1 = in.readString();
        this.orgName = in.readString();
        this.realName = in.readString();
        this.idNumber = in.readString();
        this.phone = in.readString();
        this.id = in.readString();
        this.logo = in.readString();
        // createTypedArrayList returns a new list built with the given CREATOR, or null when -1
        // was written.
        this.serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        this.groups = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        this.description = in.readString();
        this.telephone = in.readString();
        this.email = in.readString();
        this.name = in.readString();
        this.createWay = in.readInt();
        this.identityFile2 = in.readString();
        this.code = in.readString();
    }

    public static final Creator<MediaDetailBean> CREATOR = new Creator<MediaDetailBean>() {
        @Override public MediaDetailBean createFromParcel(Parcel in) { return new MediaDetailBean(in); }
        @Override public MediaDetailBean[] newArray(int size) { return new MediaDetailBean[size]; }
    };
}
