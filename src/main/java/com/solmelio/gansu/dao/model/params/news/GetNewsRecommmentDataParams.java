/*
 * Holds the parameters of a recommendation request. Unlike the classes built on BaseParam, it
 * implements Parcelable directly and has no getMap. A list of ExcludeIdsBean entries, each a trio
 * of platform, app and content ids, is parcelled with writeList and rebuilt with readList.
 * Rebuilding the list depends on the nested class having its own CREATOR. writeToParcel and the
 * Parcel constructor must agree field by field on order.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GetNewsRecommmentDataParams implements Parcelable {

    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    private String recPosId;
    private String channelName;
    /**
     * Each entry names an item by platform id, app id and content id, and is parcelled as an
     * ExcludeIdsBean.
     */
    private List<ExcludeIdsBean> excludeIds;
    private int itemNumber;
    private boolean isReload;
    private int reloadType;
    private int pageNum;
    private RecommNewsParams params;
    private boolean isCard;

    public String getAppId() {
        return appId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDevId() {
        return devId;
    }

    public List<ExcludeIdsBean> getExcludeIds() {
        return excludeIds;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public int getPageNum() {
        return pageNum;
    }

    public RecommNewsParams getParams() {
        return params;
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

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCard(boolean card) {
        isCard = card;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setExcludeIds(List<ExcludeIdsBean> excludeIds) {
        this.excludeIds = excludeIds;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setParams(RecommNewsParams params) {
        this.params = params;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setRecPosId(String recPosId) {
        this.recPosId = recPosId;
    }

    public void setReload(boolean reload) {
        isReload = reload;
    }

    public void setReloadType(int reloadType) {
        this.reloadType = reloadType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A plain value of three strings that has its own Parcelable support, so that it can be stored
     * in the list the parent class parcels.
     */
    public static class ExcludeIdsBean implements Parcelable {
        private String platformId;
        private String appId;
        private String contentId;

        public ExcludeIdsBean() {
        }

        public String getAppId() {
            return appId;
        }

        public String getContentId() {
            return contentId;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        /**
         * readList in the parent's Parcel constructor uses this CREATOR to rebuild each entry;
         * without it the list could not be read back.
         */
        public static final Parcelable.Creator<ExcludeIdsBean> CREATOR = new Parcelable.Creator<ExcludeIdsBean>() {
            @Override
            public ExcludeIdsBean createFromParcel(Parcel in) {
                return new ExcludeIdsBean(in);
            }

            @Override
            public ExcludeIdsBean[] newArray(int size) {
                return new ExcludeIdsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes platformId, appId and contentId in that order; the constructor below reads
            // them in the same order.
            dest.writeString(this.platformId);
            dest.writeString(this.appId);
            dest.writeString(this.contentId);
        }

        /**
         * Reads the three strings back in write order, with no base class part because
         * ExcludeIdsBean extends nothing.
         */
        protected ExcludeIdsBean(Parcel in) {
            this.platformId = in.readString();
            this.appId = in.readString();
            this.contentId = in.readString();
        }
    }

    public static final Parcelable.Creator<GetNewsRecommmentDataParams> CREATOR = new Parcelable.Creator<GetNewsRecommmentDataParams>() {
        @Override
        public GetNewsRecommmentDataParams createFromParcel(Parcel in) {
            return new GetNewsRecommmentDataParams(in);
        }

        @Override
        public GetNewsRecommmentDataParams[] newArray(int size) {
            return new GetNewsRecommmentDataParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There is no super call here because the class has no parent fields, so the Parcel starts
        // directly with platformId.
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.recPosId);
        dest.writeString(this.channelName);
        // writeList records the list size and then each element with its class name, which
        // readList needs in order to find ExcludeIdsBean's CREATOR.
        dest.writeList(this.excludeIds);
        dest.writeInt(this.itemNumber);
        // isReload takes one byte, 1 or 0, between itemNumber and reloadType; the read side keeps
        // this position.
        dest.writeByte(this.isReload ? (byte) 1 : (byte) 0);
        dest.writeInt(this.reloadType);
        dest.writeInt(this.pageNum);
        // isCard is the last value in the stream and is read last in the constructor.
        dest.writeByte(this.isCard ? (byte) 1 : (byte) 0);
    }

    public GetNewsRecommmentDataParams() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them: six strings, the list, an int, a
     * flag byte, two ints and a flag byte.
     */
    protected GetNewsRecommmentDataParams(Parcel in) {
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.recPosId = in.readString();
        this.channelName = in.readString();
        // readList appends into an existing list, so a fresh ArrayList is created first; after
        // unparcelling the field therefore holds a list, possibly an empty one.
        this.excludeIds = new ArrayList<ExcludeIdsBean>();
        // The class loader of ExcludeIdsBean lets the Parcel resolve the entry class by the name
        // that writeList stored.
        in.readList(this.excludeIds, ExcludeIdsBean.class.getClassLoader());
        this.itemNumber = in.readInt();
        this.isReload = in.readByte() != 0;
        this.reloadType = in.readInt();
        this.pageNum = in.readInt();
        this.isCard = in.readByte() != 0;
    }
}
