/*
 * Looks up media by id with an optional user id held in public fields. getMap always adds the
 * media id and adds the user id only when it is non-empty. writeToParcel and the Parcel
 * constructor move both strings in a fixed order.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetMediaInfoParams extends BaseParam {
    public String mediaId;
    public String userId;

    public GetMediaInfoParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // mediaId is always put, as a null value if never assigned.
        map.put("mediaId", mediaId);
        // A null or empty userId leaves its key out of the map.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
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
        dest.writeString(this.userId);
    }

    protected GetMediaInfoParams(Parcel in) {
        // The base fields first, then mediaId and userId, matching the write order.
        super(in);
        this.mediaId = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<GetMediaInfoParams> CREATOR = new Parcelable.Creator<GetMediaInfoParams>() {
        @Override
        public GetMediaInfoParams createFromParcel(Parcel source) {
            return new GetMediaInfoParams(source);
        }

        @Override
        public GetMediaInfoParams[] newArray(int size) {
            return new GetMediaInfoParams[size];
        }
    };
}
