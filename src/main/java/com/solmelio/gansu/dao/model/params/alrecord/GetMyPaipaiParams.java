/*
 * Request parameters for a paged, keyword-filtered list tied to one media id. getMap adds the four
 * values to the BaseParam map, and parceling appends them after BaseParam's own fields.
 */
package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetMyPaipaiParams extends BaseParam {
    private String mediaId;
    private String keyword;
    /**
     * Unset page ints stay 0 and are sent as the string "0".
     */
    private int pageNum;
    private int pageSize;

    public GetMyPaipaiParams() {
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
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
        // Called for its effect on the inherited map; its return value is dropped, and that same
        // map is filled and returned below.
        super.getMap();
        // HashMap keeps null values, so an unset mediaId or keyword is stored as a null entry; a
        // same-named key already put by BaseParam would be replaced.
        map.put("mediaId", mediaId);
        map.put("keyword", keyword);
        // The ints go in as decimal strings, so pageNum 2 becomes "2".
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
        // BaseParam's fields are written first, so the Parcel constructor must call super(in)
        // before reading these four values in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    protected GetMyPaipaiParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<GetMyPaipaiParams> CREATOR = new Parcelable.Creator<GetMyPaipaiParams>() {
        @Override
        public GetMyPaipaiParams createFromParcel(Parcel source) {
            return new GetMyPaipaiParams(source);
        }

        @Override
        public GetMyPaipaiParams[] newArray(int size) {
            return new GetMyPaipaiParams[size];
        }
    };
}
