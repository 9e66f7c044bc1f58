/*
 * getMap always puts four entries after the base step: channelId and keyword as given, and pageNum
 * and pageSize converted to decimal strings. The same four values cross a Parcel after BaseParam's
 * data. Here the constructor comes before writeToParcel in the file, but both follow the order
 * channelId, keyword, pageNum, pageSize.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * A page of the news of a channel (and its sub-channels) that match a search keyword.
 */
public class SearchNewsParams extends BaseParam {
    private String channelId;
    private String keyword;
    private int pageNum;
    private int pageSize;

    public SearchNewsParams() {
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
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
        map.put("channelId", channelId);
        // The keyword is sent as set, with no trimming or empty check; a null keyword is stored as
        // a null map value.
        map.put("keyword", keyword);
        // Unset page values are 0 and go out as "0"; a pageSize of 20 becomes "20".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /**
     * Must read exactly what writeToParcel writes and in the same order; moving one read shifts
     * every later value.
     */
    protected SearchNewsParams(Parcel in) {
        super(in);
        channelId = in.readString();
        keyword = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelId);
        dest.writeString(keyword);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    public static final Parcelable.Creator<SearchNewsParams> CREATOR = new Parcelable.Creator<SearchNewsParams>() {
        @Override
        public SearchNewsParams createFromParcel(Parcel source) {
            return new SearchNewsParams(source);
        }

        @Override
        public SearchNewsParams[] newArray(int size) {
            return new SearchNewsParams[size];
        }
    };
}
