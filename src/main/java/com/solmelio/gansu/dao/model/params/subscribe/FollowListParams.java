/*
 * Holds paging values plus two flags for a follow list request. Only the page number and page size
 * reach the request map. The pull-refresh and need-cache flags travel in the Parcel alongside them
 * but are left out of getMap.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class FollowListParams extends BaseParam {
    private int pageNum;
    private int pageSize;
    private boolean isPullRefresh;
    /**
     * Has a setter but no getter here, so its value is kept only through the Parcel.
     */
    private boolean isNeedCache;

    public FollowListParams() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public void setPullRefresh(boolean isPullRefresh) {
        this.isPullRefresh = isPullRefresh;
    }

    public void setNeedCache(boolean isNeedCache) {
        this.isNeedCache = isNeedCache;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Unset paging values are sent as "0". For example, page 2 with size 20 gives "2" and
        // "20".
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
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        // Each flag is stored as one byte: 1 for true and 0 for false.
        dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNeedCache ? (byte) 1 : (byte) 0);
    }

    protected FollowListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        this.isPullRefresh = in.readByte() != 0;
        this.isNeedCache = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FollowListParams> CREATOR = new Parcelable.Creator<FollowListParams>() {
        @Override
        public FollowListParams createFromParcel(Parcel source) {
            return new FollowListParams(source);
        }

        @Override
        public FollowListParams[] newArray(int size) {
            return new FollowListParams[size];
        }
    };
}
