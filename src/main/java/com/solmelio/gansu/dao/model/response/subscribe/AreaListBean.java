/*
 * Wraps a list of AreaBean items so it can travel in a Parcel, after the base response's own
 * parceled fields.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AreaListBean extends BaseResponse {

    private List<AreaBean> areas;

    public AreaListBean() {
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.areas);
    }

    protected AreaListBean(Parcel in) {
        super(in);
        // areas is assigned a new ArrayList before readList fills it, so the field is non-null
        // after unparceling. The AreaBean class loader lets readList find the element class.
        this.areas = new ArrayList<AreaBean>();
        in.readList(this.areas, AreaBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AreaListBean> CREATOR = new Creator<AreaListBean>() {
        @Override
        public AreaListBean createFromParcel(Parcel source) {
            return new AreaListBean(source);
        }

        @Override
        public AreaListBean[] newArray(int size) {
            return new AreaListBean[size];
        }
    };
}
