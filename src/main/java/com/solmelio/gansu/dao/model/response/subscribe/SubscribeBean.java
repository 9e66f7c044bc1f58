/*
 * Describes one subscribable source with its subscription and VIP authentication flags, and
 * parcels its seven fields. writeToParcel and the Parcel constructor share one fixed order with
 * strings and ints interleaved, so moving one line shifts every field after it. CREATOR rebuilds
 * entries, including those read inside a typed list.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscribeBean implements Parcelable {
    private String id;
    private int isSubscribe;
    private String logo;
    private String name;
    private int isVipAuthentication;
    private String sourceType;
    private String siteId;

    public SubscribeBean() {
    }

    public String getId() { return id; }
    /**
     * isSubscribe is the only field that can change after construction, and the value set here is
     * what the next writeToParcel writes.
     */
    public void setIsSubscribe(int isSubscribe) { this.isSubscribe = isSubscribe; }
    public int getIsSubscribe() { return isSubscribe; }
    public String getLogo() { return logo; }
    public String getName() { return name; }
    public int getIsVipAuthentication() { return isVipAuthentication; }
    public String getSourceType() { return sourceType; }
    public String getSiteId() { return siteId; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.isSubscribe);
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeInt(this.isVipAuthentication);
        dest.writeString(this.sourceType);
        dest.writeString(this.siteId);
    }

    protected SubscribeBean(Parcel in) {
        this.id = in.readString();
        this.isSubscribe = in.readInt();
        this.logo = in.readString();
        this.name = in.readString();
        this.isVipAuthentication = in.readInt();
        this.sourceType = in.readString();
        this.siteId = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that there are no file descriptors among the contents, which holds
        // because only strings and ints are written.
        return 0;
    }

    public static final Creator<SubscribeBean> CREATOR = new Creator<SubscribeBean>() {
        @Override public SubscribeBean createFromParcel(Parcel in) { return new SubscribeBean(in); }
        @Override public SubscribeBean[] newArray(int size) { return new SubscribeBean[size]; }
    };
}
