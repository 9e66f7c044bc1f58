/*
 * Holds a named area with a list of ChildAreaListBean children, which can nest further, and
 * parcels both.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AreaBean implements Parcelable {
    private String name;
    private List<ChildAreaListBean> childAreaList;

    public AreaBean() {
    }

    public String getName() { return name; }
    public List<ChildAreaListBean> getChildAreaList() { return childAreaList; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Writes the child count and then each child, which in turn writes its own children, so
        // the whole tree goes into the Parcel.
        dest.writeTypedList(this.childAreaList);
    }

    protected AreaBean(Parcel in) {
        this.name = in.readString();
        // A null child list comes back null, an empty one as an empty ArrayList.
        this.childAreaList = in.createTypedArrayList(ChildAreaListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
        @Override public AreaBean createFromParcel(Parcel in) { return new AreaBean(in); }
        @Override public AreaBean[] newArray(int size) { return new AreaBean[size]; }
    };
}
