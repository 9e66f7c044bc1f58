/*
 * Collects the values for a related-recommendation request keyed on one content id. Every call to
 * getMap puts appId, platformId, devId, contentId and itemNumber into the inherited map, but adds
 * userId only when it is non-empty. All six fields also cross a Parcel after BaseParam's data,
 * written and read in declaration order.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetRelatedRecomListParams extends BaseParam {
    private String appId;
    private String platformId;
    private String devId;
    private String userId;
    private String contentId;
    /**
     * Sent as a decimal string; if left unset it is 0 and goes out as "0".
     */
    private int itemNumber;

    public GetRelatedRecomListParams() {
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("appId", appId);
        map.put("platformId", platformId);
        map.put("devId", devId);
        // A null or zero-length userId leaves the key out entirely. The other string fields are
        // put into the map even when they are null.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        map.put("contentId", contentId);
        map.put("itemNumber", String.valueOf(itemNumber));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.appId);
        dest.writeString(this.platformId);
        dest.writeString(this.devId);
        dest.writeString(this.userId);
        dest.writeString(this.contentId);
        dest.writeInt(this.itemNumber);
    }

    /**
     * Reads must match writeToParcel one for one. userId is read even when it was null, because
     * writeString records null and readString returns it.
     */
    protected GetRelatedRecomListParams(Parcel in) {
        super(in);
        this.appId = in.readString();
        this.platformId = in.readString();
        this.devId = in.readString();
        this.userId = in.readString();
        this.contentId = in.readString();
        this.itemNumber = in.readInt();
    }

    public static final Parcelable.Creator<GetRelatedRecomListParams> CREATOR = new Parcelable.Creator<GetRelatedRecomListParams>() {
        @Override
        public GetRelatedRecomListParams createFromParcel(Parcel source) {
            return new GetRelatedRecomListParams(source);
        }

        @Override
        public GetRelatedRecomListParams[] newArray(int size) {
            return new GetRelatedRecomListParams[size];
        }
    };
}
