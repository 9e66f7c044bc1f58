/*
 * Holds the request parameters for fetching a recommendation list and carries them between Android
 * components through a Parcel. Callers fill the fields with setters, and writeToParcel flattens
 * them in a fixed order. The protected Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The nested ExcludeItem entries travel inside the parcel as Serializable
 * values through writeList and readList.
 */
package com.solmelio.module_statistic.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetRecomListParams implements Parcelable {
    /*推荐位id*/
    private String recPosId;
    /*频道名称*/
    private String channelName;
    /*设备id*/
    private String devId;
    /*应用id*/
    private String appId;
    /*平台id*/
    private String platformId;
    /*用户ID*/
    private String userId;
    /*条数*/
    private int itemNumber;
    /*是否是重新加载*/
    private boolean isReload;
    /**
     * Unset, this stays false. Like isReload, it is parcelled as a single byte.
     */
    private boolean isCard;
    /*排除的已读列表*/
    private List<ExcludeItem> excludeIds;

    /*刷新类型*/
    private int reloadType;

    public String getAppId() {
        return appId;
    }

    public void setReloadType(int reloadType) {
        this.reloadType = reloadType;
    }

    public String getDevId() {
        return devId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setRecPosId(String recPosId) {
        this.recPosId = recPosId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getRecPosId() {
        return recPosId;
    }

    public int getReloadType() {
        return reloadType;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCard() {
        return isCard;
    }

    public boolean isReload() {
        return isReload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format: the Parcel constructor reads the same types in the
     * same sequence. A field added or moved in one method must be added or moved at the same spot
     * in the other, or every later value is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.recPosId);
        dest.writeString(this.channelName);
        dest.writeInt(this.itemNumber);
        // Each flag goes out as a byte, 1 for true and 0 for false, and the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.isReload ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCard ? (byte) 1 : (byte) 0);
        dest.writeInt(this.reloadType);
        // writeList writes a length and then each ExcludeItem as a Serializable value. A null list
        // is written as a length of -1.
        dest.writeList(this.excludeIds);
    }

    public GetRecomListParams() {
    }

    protected GetRecomListParams(Parcel in) {
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.recPosId = in.readString();
        this.channelName = in.readString();
        this.itemNumber = in.readInt();
        this.isReload = in.readByte() != 0;
        this.isCard = in.readByte() != 0;
        this.reloadType = in.readInt();
        // A new list is created before readList fills it. After unparcelling, excludeIds is
        // therefore an empty list rather than null, even when null was written.
        this.excludeIds = new ArrayList<ExcludeItem>();
        // The class loader is passed so readList can resolve the stored element values to the
        // nested ExcludeItem class.
        in.readList(this.excludeIds, ExcludeItem.class.getClassLoader());
    }

    /**
     * The Android framework finds this static CREATOR field by name to rebuild instances from a
     * Parcel. createFromParcel hands off to the protected constructor above.
     */
    public static final Parcelable.Creator<GetRecomListParams> CREATOR = new Parcelable.Creator<GetRecomListParams>() {
        @Override
        public GetRecomListParams createFromParcel(Parcel source) {
            return new GetRecomListParams(source);
        }

        @Override
        public GetRecomListParams[] newArray(int size) {
            return new GetRecomListParams[size];
        }
    };

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes edit this object's exclusion
     * list.
     */
    public List<ExcludeItem> getExcludeIds() {
        return excludeIds;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCard(boolean card) {
        isCard = card;
    }

    public void setReload(boolean reload) {
        isReload = reload;
    }

    /**
     * Keeps the caller's list reference as given. Later changes to that list show up here and in
     * the next writeToParcel.
     */
    public void setExcludeIds(List<ExcludeItem> excludeIds) {
        this.excludeIds = excludeIds;
    }

    /**
     * One entry of the exclusion list. It is Serializable rather than Parcelable, which is what
     * lets writeList and readList carry it as a serialized object.
     */
    public static class ExcludeItem implements Serializable {
        /*已读内容id*/
        private String itemId;
        /*名称*/
        private String itemName;
        /*类型*/
        private String itemType;

        public String getItemType() {
            return itemType;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }
    }
}
