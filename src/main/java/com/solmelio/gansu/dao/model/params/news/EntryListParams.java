/*
 * Builds a paged entry-list request. getMap adds apiSign only when it is set, then always adds
 * pageNum and pageSize as strings. The same three values travel through a Parcel after BaseParam's
 * data, in the order apiSign, pageNum, pageSize, and the Parcel constructor reads them back in
 * that order.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class EntryListParams extends BaseParam {
    private String apiSign;
    private int pageNum;
    private int pageSize;

    public EntryListParams() {
    }

    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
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
        // TextUtils.isEmpty is true for null or zero length, so in those cases no apiSign key is
        // added; the page values are sent either way.
        if (!TextUtils.isEmpty(apiSign)) {
            map.put("apiSign", apiSign);
        }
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
        // writeString accepts null, so an unset apiSign comes back from the Parcel as null.
        dest.writeString(this.apiSign);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    protected EntryListParams(Parcel in) {
        super(in);
        this.apiSign = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<EntryListParams> CREATOR = new Parcelable.Creator<EntryListParams>() {
        @Override
        public EntryListParams createFromParcel(Parcel source) {
            return new EntryListParams(source);
        }

        @Override
        public EntryListParams[] newArray(int size) {
            return new EntryListParams[size];
        }
    };
}
