/*
 * Holds a media id, set through setMediaId, and a public page number. It adds both to the base map
 * and parcels them after the base fields.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class XcLiveListParams extends BaseParam {
    private String mediaId;
    /**
     * Public and without a setter, so callers assign it directly; it stays 0 until they do.
     */
    public int pageNum;

    public XcLiveListParams() {
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // mediaId is put even if null, and pageNum is sent as its decimal text, for example "4".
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

    protected XcLiveListParams(Parcel in) {
        super(in);
        // Read order matches writeToParcel: mediaId, then pageNum.
        this.mediaId = in.readString();
        this.pageNum = in.readInt();
    }

    public static final Parcelable.Creator<XcLiveListParams> CREATOR = new Parcelable.Creator<XcLiveListParams>() {
        @Override
        public XcLiveListParams createFromParcel(Parcel source) {
            return new XcLiveListParams(source);
        }

        @Override
        public XcLiveListParams[] newArray(int size) {
            return new XcLiveListParams[size];
        }
    };
}
