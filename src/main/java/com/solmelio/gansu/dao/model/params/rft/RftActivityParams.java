/*
 * Holds a type, a channel id, a page number and a page size for one request. getMap exposes them
 * as strings by adding them to the map inherited from BaseParam after the superclass call. The
 * same four fields are parcelled after BaseParam's data and read back in that order by the
 * protected constructor that CREATOR uses.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class RftActivityParams extends BaseParam {
    private int type;
    private String channelId;
    private int pageNum;
    private int pageSize;

    public RftActivityParams() {
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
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
        // type is sent as its decimal text, so 1 becomes "1", and it is "0" when never set.
        map.put("type", String.valueOf(type));
        map.put("channelId", channelId);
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
        // Writing BaseParam's part first keeps this layout in step with the constructor's
        // super(in) call.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.channelId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    protected RftActivityParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.channelId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<RftActivityParams> CREATOR = new Parcelable.Creator<RftActivityParams>() {
        @Override
        public RftActivityParams createFromParcel(Parcel source) {
            return new RftActivityParams(source);
        }

        @Override
        public RftActivityParams[] newArray(int size) {
            return new RftActivityParams[size];
        }
    };
}
