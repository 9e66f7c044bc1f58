/*
 * Holds one page of news items plus paging counters, a version and a save time, and carries them
 * between Android components in a Parcel. writeToParcel and the Parcel constructor must stay in
 * lockstep: the superclass part comes first, then the list, version, pageNum, pageSize, total,
 * saveTime and jsonPresetSize in exactly that order, because a Parcel stores no field names.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class NewsContentResult extends BaseListResponse {
    private List<NewsItemBean> list;
    private long version;
    private int pageNum;
    private int pageSize;
    private int total;
    private long saveTime;
    private int jsonPresetSize;

    public NewsContentResult() {
    }

    public List<NewsItemBean> getList() { return list; }
    public void setList(List<NewsItemBean> list) { this.list = list; }
    public long getVersion() { return version; }
    public void setVersion(long version) { this.version = version; }
    public int getPageNum() { return pageNum; }
    public int getPageSize() { return pageSize; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public void setSaveTime(long saveTime) { this.saveTime = saveTime; }
    public long getSaveTime() { return saveTime; }
    public int getJsonPresetSize() { return jsonPresetSize; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records a null list as a length of -1, and createTypedArrayList turns
        // that back into null rather than an empty list.
        dest.writeTypedList(this.list);
        dest.writeLong(this.version);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.total);
        dest.writeLong(this.saveTime);
        dest.writeInt(this.jsonPresetSize);
    }

    protected NewsContentResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(NewsItemBean.CREATOR);
        // Each read mirrors a write, so version must be read with readLong. An int read here would
        // take only four of its eight bytes and shift every later field.
        this.version = in.readLong();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.total = in.readInt();
        this.saveTime = in.readLong();
        this.jsonPresetSize = in.readInt();
    }

    public static final Creator<NewsContentResult> CREATOR = new Creator<NewsContentResult>() {
        @Override public NewsContentResult createFromParcel(Parcel in) { return new NewsContentResult(in); }
        @Override public NewsContentResult[] newArray(int size) { return new NewsContentResult[size]; }
    };
}
