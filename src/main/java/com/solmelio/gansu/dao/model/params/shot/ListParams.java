/*
 * Holds a search key and paging values for one request: getMap adds them as strings to the map
 * inherited from BaseParam, and the Parcel methods write and read them after BaseParam's own data.
 */
package com.solmelio.gansu.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ListParams extends BaseParam {
    private String searchKey;
    private int pageNum;
    private int pageSize;

    public ListParams() {
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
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
        // searchKey is stored as given; a null key still adds a "searchKey" entry with a null
        // value.
        map.put("searchKey", searchKey);
        map.put("pageNum", String.valueOf(pageNum));
        // For example, pageSize 20 becomes "20", and a size that was never set becomes "0".
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call comes first so that the constructor's super(in) finds BaseParam's data at
        // the start of the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.searchKey);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * Reads searchKey, then pageNum, then pageSize, in step with writeToParcel.
     */
    protected ListParams(Parcel in) {
        super(in);
        this.searchKey = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<ListParams> CREATOR = new Parcelable.Creator<ListParams>() {
        @Override
        public ListParams createFromParcel(Parcel source) {
            return new ListParams(source);
        }

        @Override
        public ListParams[] newArray(int size) {
            return new ListParams[size];
        }
    };
}
