/*
 * Filters a question list by type and keyword with paging; it is also the parent of
 * GetOpenQaListParams, so changes to its fields, map keys or parcel order apply to that class too.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetQaListParams extends BaseParam {
    /**
     * Sent as a decimal string; 0 when setPoliticType is never called.
     */
    private int politicType;
    private String keyword;
    private int pageNum;
    private int pageSize;

    public GetQaListParams() {
    }

    public void setPoliticType(int politicType) {
        this.politicType = politicType;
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
        // Base entries first, then four keys written into the inherited map; keyword may map to
        // null.
        super.getMap();
        map.put("politicType", String.valueOf(politicType));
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
        // The subclass adds nothing to the parcel, so base then politicType, keyword, pageNum,
        // pageSize is the full layout for both classes and must match the constructor's reads.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.politicType);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    protected GetQaListParams(Parcel in) {
        super(in);
        this.politicType = in.readInt();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<GetQaListParams> CREATOR = new Parcelable.Creator<GetQaListParams>() {
        @Override
        public GetQaListParams createFromParcel(Parcel source) {
            return new GetQaListParams(source);
        }

        @Override
        public GetQaListParams[] newArray(int size) {
            return new GetQaListParams[size];
        }
    };
}
