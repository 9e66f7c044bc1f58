/*
 * Holds a named node whose childAreaList contains more nodes of the same type, forming a tree that
 * is parcelled recursively.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChildAreaListBean implements Parcelable {
    private String name;
    private List<ChildAreaListBean> childAreaList;

    public ChildAreaListBean() {
    }

    public String getName() { return name; }
    public List<ChildAreaListBean> getChildAreaList() { return childAreaList; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Each child's writeToParcel runs before the next sibling's, so the tree is written depth
        // first; a null list writes a -1 count and ends that branch.
        dest.writeTypedList(this.childAreaList);
    }

    protected ChildAreaListBean(Parcel in) {
        this.name = in.readString();
        // Reading recurses through CREATOR to the same depth as the written tree; a -1 count
        // yields null and stops that branch, while 0 yields an empty list.
        this.childAreaList = in.createTypedArrayList(ChildAreaListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChildAreaListBean> CREATOR = new Creator<ChildAreaListBean>() {
        @Override public ChildAreaListBean createFromParcel(Parcel in) { return new ChildAreaListBean(in); }
        @Override public ChildAreaListBean[] newArray(int size) { return new ChildAreaListBean[size]; }
    };
}
