/*
 * Parcelable group of ServiceBean entries with an id, coverImg, groupname and int isHaveChild.
 * Besides the no-arg and Parcel constructors, a three-argument constructor builds a group by hand,
 * and setServiceList attaches the list afterwards. The parcel order is isHaveChild, id, coverImg,
 * groupname, then the list.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceGroupBean implements Parcelable {
    private int isHaveChild;
    private String id;
    private String coverImg;
    private String groupname;
    private List<ServiceBean> serviceList;

    public ServiceGroupBean() {
    }

    public int getIsHaveChild() { return isHaveChild; }
    public String getId() { return id; }
    public String getCoverImg() { return coverImg; }
    public String getGroupname() { return groupname; }
    public List<ServiceBean> getServiceList() { return serviceList; }
    /**
     * Replaces the reference held, so later changes to the passed list show through this bean.
     */
    public void setServiceList(List<ServiceBean> serviceList) { this.serviceList = serviceList; }

    /**
     * Leaves isHaveChild at 0 and serviceList null until setServiceList is called; its argument
     * order, groupname then id then coverImg, differs from the field order.
     */
    public ServiceGroupBean(String groupname, String id, String coverImg) {
        this.groupname = groupname;
        this.id = id;
        this.coverImg = coverImg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isHaveChild);
        dest.writeString(this.id);
        dest.writeString(this.coverImg);
        dest.writeString(this.groupname);
        // A group built by the three-argument constructor and never given a list parcels a -1
        // marker here, and reads back with serviceList null.
        dest.writeTypedList(this.serviceList);
    }

    protected ServiceGroupBean(Parcel in) {
        this.isHaveChild = in.readInt();
        this.id = in.readString();
        this.coverImg = in.readString();
        this.groupname = in.readString();
        // The list is read last, matching the write; each ServiceBean is rebuilt through its own
        // CREATOR.
        this.serviceList = in.createTypedArrayList(ServiceBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServiceGroupBean> CREATOR = new Creator<ServiceGroupBean>() {
        @Override public ServiceGroupBean createFromParcel(Parcel in) { return new ServiceGroupBean(in); }
        @Override public ServiceGroupBean[] newArray(int size) { return new ServiceGroupBean[size]; }
    };
}
