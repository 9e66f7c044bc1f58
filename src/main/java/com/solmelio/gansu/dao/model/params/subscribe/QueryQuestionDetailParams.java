/*
 * Holds a question id, a media id and an optional user id in public fields. It builds map entries
 * from them and parcels the three strings in declaration order after the base fields.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class QueryQuestionDetailParams extends BaseParam {
    public String id;
    public String mediaId;
    public String userId;

    public QueryQuestionDetailParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        map.put("mediaId", mediaId);
        // userId is skipped when TextUtils.isEmpty is true, that is for null or "". id and mediaId
        // are always put.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
        dest.writeString(this.userId);
    }

    protected QueryQuestionDetailParams(Parcel in) {
        super(in);
        // Reads follow the write order id, mediaId, userId. Since all three are strings, a swap
        // would silently exchange the values.
        this.id = in.readString();
        this.mediaId = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<QueryQuestionDetailParams> CREATOR = new Parcelable.Creator<QueryQuestionDetailParams>() {
        @Override
        public QueryQuestionDetailParams createFromParcel(Parcel source) {
            return new QueryQuestionDetailParams(source);
        }

        @Override
        public QueryQuestionDetailParams[] newArray(int size) {
            return new QueryQuestionDetailParams[size];
        }
    };
}
