/*
 * Holds a page number for a request. It adds the number to the base map as a string and appends it
 * after the base fields in a Parcel.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AuthInfoParams extends BaseParam {
    private int pageNum;

    public AuthInfoParams() {
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // pageNum defaults to 0, so "0" is sent if setPageNum was never called.
        map.put("pageNum", String.valueOf(pageNum));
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
    }

    protected AuthInfoParams(Parcel in) {
        // The base fields are read first to match writeToParcel's order, then the int.
        super(in);
        this.pageNum = in.readInt();
    }

    public static final Parcelable.Creator<AuthInfoParams> CREATOR = new Parcelable.Creator<AuthInfoParams>() {
        @Override
        public AuthInfoParams createFromParcel(Parcel source) {
            return new AuthInfoParams(source);
        }

        @Override
        public AuthInfoParams[] newArray(int size) {
            return new AuthInfoParams[size];
        }
    };
}
