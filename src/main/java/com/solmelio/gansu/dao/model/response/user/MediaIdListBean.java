/*
 * Parcelable entry with a mediaId, a name, a list of MediaServiceBean entries and an int select.
 * These are written and read in that order, with no parent data in front.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaIdListBean implements Parcelable {
    private String mediaId;
    private String name;
    private List<MediaServiceBean> serviceList;
    private int select;

    public MediaIdListBean() {
    }

    public String getMediaId() { return mediaId; }
    public String getName() { return name; }
    public List<MediaServiceBean> getServiceList() { return serviceList; }
    public int getSelect() { return select; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        dest.writeString(this.name);
        // Each MediaServiceBean writes its own rule list, so this call parcels a two-level tree:
        // the services, then their RuleBean items.
        dest.writeTypedList(this.serviceList);
        dest.writeInt(this.select);
    }

    protected MediaIdListBean(Parcel in) {
        this.mediaId = in.readString();
        this.name = in.readString();
        this.serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        // select is read last because it was written after the list; the list's length prefix
        // tells the reader how many items to take first.
        this.select = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaIdListBean> CREATOR = new Creator<MediaIdListBean>() {
        @Override public MediaIdListBean createFromParcel(Parcel in) { return new MediaIdListBean(in); }
        @Override public MediaIdListBean[] newArray(int size) { return new MediaIdListBean[size]; }
    };
}
