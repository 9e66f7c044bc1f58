/*
 * Bundles a content id, an optional column id and a skip type for a detail request. getMap always
 * sends contentId and sends cId only when it has text. skipType travels only through the Parcel,
 * never in the map. Parcel writes and reads keep the order: base data, contentId, cId, skipType.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 媒体详情页-获取文稿详情请求参数
 */
public class MediaContentDetailParams extends BaseParam {

    /**
     * 内容ID
     */
    private String contentId;

    /**
     * 栏目ID
     */
    private String cId;

    /**
     * 跳转类型
     */
    private int skipType;

    public MediaContentDetailParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        // TextUtils.isEmpty is true for null and for an empty string, so cId set to either leaves
        // the key out entirely, while cId set to 7 adds cId=7; contentId has no such guard and may
        // go in as null.
        if(!TextUtils.isEmpty(cId)){
            map.put("cId", cId);
        }
        return map;
    }

    /**
     * skipType is not put into getMap, so only code that reads this getter or the Parcel sees it.
     */
    public int getSkipType() {
        return skipType;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.contentId);
        parcel.writeString(this.cId);
        parcel.writeInt(this.skipType);
    }

    /**
     * Reads two strings and then an int, mirroring writeToParcel; a mismatch would put contentId
     * into cId or read the int from string data.
     */
    protected MediaContentDetailParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.cId = in.readString();
        this.skipType = in.readInt();
    }

    public static final Creator<MediaContentDetailParams> CREATOR = new Creator<MediaContentDetailParams>() {
        @Override
        public MediaContentDetailParams createFromParcel(Parcel source) {
            return new MediaContentDetailParams(source);
        }

        @Override
        public MediaContentDetailParams[] newArray(int size) {
            return new MediaContentDetailParams[size];
        }
    };
}
