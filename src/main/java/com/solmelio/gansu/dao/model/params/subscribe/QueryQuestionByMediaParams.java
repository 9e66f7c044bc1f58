/*
 * Holds a media id and page number in public fields, adds both to the base map, and parcels them
 * after the base fields. No page size is sent by this class.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class QueryQuestionByMediaParams extends BaseParam {
    public String mediaId;
    public int pageNum;

    public QueryQuestionByMediaParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // mediaId goes in without a check, so null stays a null value, and pageNum is sent as "0"
        // when never set.
        map.put("mediaId", mediaId);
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
        dest.writeString(this.mediaId);
        dest.writeInt(this.pageNum);
    }

    protected QueryQuestionByMediaParams(Parcel in) {
        super(in);
        // Same order as writeToParcel: the string first, then the int.
        this.mediaId = in.readString();
        this.pageNum = in.readInt();
    }

    public static final Parcelable.Creator<QueryQuestionByMediaParams> CREATOR = new Parcelable.Creator<QueryQuestionByMediaParams>() {
        @Override
        public QueryQuestionByMediaParams createFromParcel(Parcel source) {
            return new QueryQuestionByMediaParams(source);
        }

        @Override
        public QueryQuestionByMediaParams[] newArray(int size) {
            return new QueryQuestionByMediaParams[size];
        }
    };
}
