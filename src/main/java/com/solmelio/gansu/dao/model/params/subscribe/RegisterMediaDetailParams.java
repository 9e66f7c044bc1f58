/*
 * Holds one media id for a detail request. getMap exposes it under the key mediaId in the request
 * map, and Parcel data carries it as a string after the base fields.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 媒体详情请求参数
 */
public class RegisterMediaDetailParams extends BaseParam {

    /**
     * 媒体ID
     */
    private String mediaId;


    public RegisterMediaDetailParams() {
    }

    /**
     * Adds mediaId to the inherited map field after super.getMap() and returns that field; an
     * unset id is put as a null value.
     */
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.mediaId);
    }

    /**
     * super(in) must come first, because writeToParcel writes base data before mediaId.
     */
    protected RegisterMediaDetailParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this public static field by name to rebuild single
     * instances and arrays.
     */
    public static final Creator<RegisterMediaDetailParams> CREATOR = new Creator<RegisterMediaDetailParams>() {
        @Override
        public RegisterMediaDetailParams createFromParcel(Parcel source) {
            return new RegisterMediaDetailParams(source);
        }

        @Override
        public RegisterMediaDetailParams[] newArray(int size) {
            return new RegisterMediaDetailParams[size];
        }
    };
}
