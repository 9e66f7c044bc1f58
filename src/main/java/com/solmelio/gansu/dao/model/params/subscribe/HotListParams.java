/*
 * Holds the keyword and paging values for one request, turns them into string entries through
 * getMap, and carries all five fields across an Android Parcel. getMap first calls the base
 * version and then adds keyword, pageNum and pageSize to the inherited map. The two flags are not
 * added there and only travel in the parcel. writeToParcel and the Parcel constructor must list
 * fields in the same order, base part first, or every later read lands on the wrong bytes.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class HotListParams extends BaseParam {
    private String keyword;
    private int pageNum;
    private int pageSize;
    /**
     * Kept only for the parcel round trip, like isNeedCache; getMap never sends either flag.
     */
    private boolean isPullRefresh;
    private boolean isNeedCache;

    public HotListParams() {
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public boolean isNeedCache() {
        return isNeedCache;
    }

    public void setNeedCache(boolean isNeedCache) {
        this.isNeedCache = isNeedCache;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Unset ints go out as "0", and a null keyword is stored as a null value, which HashMap
        // accepts.
        map.put("keyword", keyword);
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
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        // Booleans are written as one byte each, 1 for true and 0 for false, and are read back as
        // true for any non-zero byte.
        dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNeedCache ? (byte) 1 : (byte) 0);
    }

    protected HotListParams(Parcel in) {
        super(in);
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.isPullRefresh = in.readByte() != 0;
        this.isNeedCache = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HotListParams> CREATOR = new Parcelable.Creator<HotListParams>() {
        @Override
        public HotListParams createFromParcel(Parcel source) {
            return new HotListParams(source);
        }

        @Override
        public HotListParams[] newArray(int size) {
            return new HotListParams[size];
        }
    };
}
