/*
 * Holds a keyword, a style card id and paging values, adds all four to the base map as strings,
 * and parcels them in the order the Parcel constructor reads them back. Of the four, only
 * styleCardId can be read through a getter.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchMediaItemParams extends BaseParam {
    private String keyword;
    private String styleCardId;
    private int pageNum;
    private int pageSize;

    public SearchMediaItemParams() {
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setStyleCardId(String styleCardId) {
        this.styleCardId = styleCardId;
    }

    public String getStyleCardId() {
        return styleCardId;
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
        // keyword and styleCardId are put without empty checks, so unset ones become null values
        // under their keys rather than missing keys.
        map.put("keyword", keyword);
        map.put("styleCardId", styleCardId);
        // The ints are turned into text, so pageNum 2 and pageSize 15 become "2" and "15".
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
        dest.writeString(this.styleCardId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    protected SearchMediaItemParams(Parcel in) {
        super(in);
        // Two strings then two ints, matching writeToParcel. Swapping the two string reads would
        // exchange keyword and styleCardId without any error.
        this.keyword = in.readString();
        this.styleCardId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<SearchMediaItemParams> CREATOR = new Parcelable.Creator<SearchMediaItemParams>() {
        @Override
        public SearchMediaItemParams createFromParcel(Parcel source) {
            return new SearchMediaItemParams(source);
        }

        @Override
        public SearchMediaItemParams[] newArray(int size) {
            return new SearchMediaItemParams[size];
        }
    };
}
