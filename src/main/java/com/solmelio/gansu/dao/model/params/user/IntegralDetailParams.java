/*
 * Carries paging values for an integral detail request. getMap turns both ints into strings under
 * "pageNum" and "pageSize", and the parcel methods write them as ints after the base fields in
 * that same order, which the constructor reads back in that order.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class IntegralDetailParams extends BaseParam {
    /**
     * Defaults to 0 until a setter is called, and the code applies no range check; negatives pass
     * through as they are.
     */
    private int pageNum;
    private int pageSize;

    public IntegralDetailParams() {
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
        // String.valueOf renders the int in decimal, so setPageNum(2) and setPageSize(20) give "2"
        // and "20", while unset fields give "0" for both.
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
        // writeInt and readInt carry no tags, so the two reads must keep this
        // pageNum-then-pageSize order or the values would swap.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    protected IntegralDetailParams(Parcel in) {
        super(in);
        // Follows the base read, because writeToParcel put the base fields ahead of these ints.
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<IntegralDetailParams> CREATOR = new Parcelable.Creator<IntegralDetailParams>() {
        @Override
        public IntegralDetailParams createFromParcel(Parcel source) {
            return new IntegralDetailParams(source);
        }

        @Override
        public IntegralDetailParams[] newArray(int size) {
            return new IntegralDetailParams[size];
        }
    };
}
