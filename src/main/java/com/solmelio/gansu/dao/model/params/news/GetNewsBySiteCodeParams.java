/*
 * Describes a page request for the news of a site and channel. getMap turns siteCode, channelCode
 * and the two page numbers into strings. The pull-refresh and sticky flags stay on the object for
 * the caller and are carried only through the Parcel. A new object starts as a pull refresh.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetNewsBySiteCodeParams extends BaseParam {

    private String siteCode;//网站id;
    private String channelCode;
    private int pageNum;//页码
    private int pageSize;//每页条数
    /**
     * Starts as true, so a new object counts as a pull refresh until setPullRefresh(false) is
     * called; a Parcel round trip keeps whatever value was written.
     */
    private boolean isPullRefresh = true;
    private boolean isRequestStickyNews;//是否请求置顶数据
    
    public GetNewsBySiteCodeParams() {
    }
    
    public String getChannelCode() {
        return channelCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Prepares the inherited map field; the return value is not used, and the same map is
        // extended below.
        super.getMap();
        map.put("siteCode", siteCode);
        map.put("channelCode", channelCode);
        // Numbers are sent as decimal strings; for example, pageNum 3 and pageSize 20 give "3" and
        // "20", and values never set give "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public boolean isRequestStickyNews() {
        return isRequestStickyNews;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPullRefresh(boolean pullRefresh) {
        isPullRefresh = pullRefresh;
    }

    public void setRequestStickyNews(boolean requestStickyNews) {
        isRequestStickyNews = requestStickyNews;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public static final Parcelable.Creator<GetNewsBySiteCodeParams> CREATOR = new Parcelable.Creator<GetNewsBySiteCodeParams>() {
        @Override
        public GetNewsBySiteCodeParams createFromParcel(Parcel in) {
            return new GetNewsBySiteCodeParams(in);
        }

        @Override
        public GetNewsBySiteCodeParams[] newArray(int size) {
            return new GetNewsBySiteCodeParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.siteCode);
        dest.writeString(this.channelCode);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        // The flags are written as single bytes, 1 or 0, and are read back with != 0 in the
        // constructor.
        dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRequestStickyNews ? (byte) 1 : (byte) 0);
    }

    /**
     * Field order mirrors writeToParcel: base part, two strings, two ints, two flag bytes.
     */
    protected GetNewsBySiteCodeParams(Parcel in) {
        super(in);
        this.siteCode = in.readString();
        this.channelCode = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.isPullRefresh = in.readByte() != 0;
        this.isRequestStickyNews = in.readByte() != 0;
    }
}
