/*
 * Query parameters for a paged, keyword-filtered content list: setters fill four fields, getMap
 * adds them as strings to BaseParam's entries, and the parcel methods carry them in a fixed order.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetContentListParams extends BaseParam {
    private int contentType;
    private String keyword;
    /**
     * pageNum and pageSize stay 0 if their setters are not called and are then sent as "0"; no
     * range is checked here.
     */
    private int pageNum;
    private int pageSize;

    public GetContentListParams() {
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
        map.put("contentType", String.valueOf(contentType));
        // keyword goes in as-is, so an unset keyword yields a "keyword" key with a null value.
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
        // Order is base, contentType, keyword, pageNum, pageSize; the Parcel constructor reads the
        // same sequence with matching int and String reads.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.contentType);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    protected GetContentListParams(Parcel in) {
        super(in);
        this.contentType = in.readInt();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<GetContentListParams> CREATOR = new Parcelable.Creator<GetContentListParams>() {
        @Override
        public GetContentListParams createFromParcel(Parcel source) {
            return new GetContentListParams(source);
        }

        @Override
        public GetContentListParams[] newArray(int size) {
            return new GetContentListParams[size];
        }
    };
}
