/*
 * Holds a media id, an optional user id and paging values in public fields that callers set
 * directly. getMap builds request entries from them, and all four are parcelled after the base
 * fields.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class QueryMessageByMediaParams extends BaseParam {
    public String mediaId;
    public String userId;
    public int pageNum;
    public int pageSize;

    public QueryMessageByMediaParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // An empty or null userId yields no "userId" key, while mediaId is put unconditionally.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        // pageNum 1 with pageSize 10 gives the entries "1" and "10", and unset fields give "0".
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
        dest.writeString(this.mediaId);
        dest.writeString(this.userId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    protected QueryMessageByMediaParams(Parcel in) {
        super(in);
        // Read order mirrors writeToParcel: mediaId, userId, pageNum, pageSize. Reordering either
        // side shifts every later value.
        this.mediaId = in.readString();
        this.userId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<QueryMessageByMediaParams> CREATOR = new Parcelable.Creator<QueryMessageByMediaParams>() {
        @Override
        public QueryMessageByMediaParams createFromParcel(Parcel source) {
            return new QueryMessageByMediaParams(source);
        }

        @Override
        public QueryMessageByMediaParams[] newArray(int size) {
            return new QueryMessageByMediaParams[size];
        }
    };
}
