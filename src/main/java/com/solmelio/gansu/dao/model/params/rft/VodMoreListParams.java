/*
 * Carries a type, a category id and paging numbers for one request. getMap lets BaseParam fill its
 * part of the inherited map first and then adds these four values as strings. writeToParcel and
 * the Parcel constructor pass the same fields through a Parcel in the order int, string, int, int.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class VodMoreListParams extends BaseParam {
    private int type;
    private String categoryId;
    private int pageNum;
    private int pageSize;

    public VodMoreListParams() {
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("type", String.valueOf(type));
        // The key is added even if categoryId is null, since HashMap keeps null values.
        map.put("categoryId", categoryId);
        // For example, pageNum 2 and pageSize 10 give "2" and "10"; unset ints give "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.categoryId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    protected VodMoreListParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.categoryId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<VodMoreListParams> CREATOR = new Parcelable.Creator<VodMoreListParams>() {
        @Override
        public VodMoreListParams createFromParcel(Parcel source) {
            // Builds the object through the protected Parcel constructor.
            return new VodMoreListParams(source);
        }

        @Override
        public VodMoreListParams[] newArray(int size) {
            return new VodMoreListParams[size];
        }
    };
}
