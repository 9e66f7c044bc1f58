/*
 * Holds a media id and an optional user id for a follow action, plus a subscribe state and a clear
 * flag. getMap sends only the two ids, and the user id only when it is non-empty. The subscribe
 * int and the clear flag are carried only through the getters, the setters and the Parcel.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class FollowMediaParams extends BaseParam {
    /**
     * Public, so callers may assign it directly as well as through setMediaId.
     */
    public String mediaId;
    public String userId;
    private int isSubscribe;
    private boolean isClear;

    public FollowMediaParams() {
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public boolean isClear() {
        return isClear;
    }

    public void setClear(boolean isClear) {
        this.isClear = isClear;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // mediaId is always put, even when it is null.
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
        dest.writeInt(this.isSubscribe);
        // Stored as one byte, 1 for true and 0 for false. The constructor treats any nonzero byte
        // as true.
        dest.writeByte(this.isClear ? (byte) 1 : (byte) 0);
    }

    protected FollowMediaParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.userId = in.readString();
        // Reads follow the write order mediaId, userId, isSubscribe, isClear.
        this.isSubscribe = in.readInt();
        this.isClear = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FollowMediaParams> CREATOR = new Parcelable.Creator<FollowMediaParams>() {
        @Override
        public FollowMediaParams createFromParcel(Parcel source) {
            return new FollowMediaParams(source);
        }

        @Override
        public FollowMediaParams[] newArray(int size) {
            return new FollowMediaParams[size];
        }
    };
}
