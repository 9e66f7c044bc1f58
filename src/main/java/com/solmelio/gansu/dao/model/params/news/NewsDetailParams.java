/*
 * Describes a request for one content item. getMap adds id and contentId only when they are
 * non-empty, and always adds contentType. jsonPath, isRequestJson and skipType are carried through
 * the Parcel but not sent in the map.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsDetailParams extends BaseParam {
    private String id;//单个内容的id
    private int contentType;//内容类型
    private String contentId;//内容id
    private String jsonPath;
    private boolean isRequestJson;
    private int skipType;

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Prepares the inherited map field; its return value is unused, and the same map receives
        // the entries below.
        super.getMap();
        // A null or "" id leaves the key out entirely; for example, id "" and contentId "42" give
        // a map with only contentId and contentType added.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        if (!TextUtils.isEmpty(contentId)) {
            map.put("contentId", contentId);
        }
        // contentType is always present, as "0" when it was never set.
        map.put("contentType", String.valueOf(contentType));
        return map;
    }

    public int getSkipType() {
        return skipType;
    }

    public boolean isRequestJson() {
        return isRequestJson;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setRequestJson(boolean requestJson) {
        isRequestJson = requestJson;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public static final Parcelable.Creator<NewsDetailParams> CREATOR = new Parcelable.Creator<NewsDetailParams>() {
        @Override
        public NewsDetailParams createFromParcel(Parcel in) {
            return new NewsDetailParams(in);
        }

        @Override
        public NewsDetailParams[] newArray(int size) {
            return new NewsDetailParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        // The int contentType sits between the id and contentId strings; the constructor reads the
        // values in this same mixed order.
        dest.writeInt(this.contentType);
        dest.writeString(this.contentId);
        dest.writeString(this.jsonPath);
        dest.writeByte(this.isRequestJson ? (byte) 1 : (byte) 0);
        dest.writeInt(this.skipType);
    }

    public NewsDetailParams() {
    }

    /**
     * Reads base part, id, contentType, contentId, jsonPath, the flag byte and skipType, matching
     * the write sequence.
     */
    protected NewsDetailParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.contentType = in.readInt();
        this.contentId = in.readString();
        this.jsonPath = in.readString();
        this.isRequestJson = in.readByte() != 0;
        this.skipType = in.readInt();
    }
}
