/*
 * Holds a code, an optional user id and paging values, turns them into string entries with getMap,
 * and parcels all four after the base fields. The setters are the only way in from outside, since
 * there are no getters.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaItemListParams extends BaseParam {
    private String code;
    private String userId;
    private int pageNum;
    private int pageSize;

    public MediaItemListParams() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
        map.put("code", code);
        // userId is left out when null or empty. code is always put, so a missing code shows up as
        // a null value under "code".
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        // Paging ints become decimal text: for example, pageNum 3 and pageSize 20 give "3" and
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
        dest.writeString(this.code);
        dest.writeString(this.userId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    protected MediaItemListParams(Parcel in) {
        super(in);
        // Reads follow the write order exactly: code, userId, pageNum, pageSize.
        this.code = in.readString();
        this.userId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<MediaItemListParams> CREATOR = new Parcelable.Creator<MediaItemListParams>() {
        @Override
        public MediaItemListParams createFromParcel(Parcel source) {
            return new MediaItemListParams(source);
        }

        @Override
        public MediaItemListParams[] newArray(int size) {
            return new MediaItemListParams[size];
        }
    };
}
