/*
 * Holds one group attached to a media item or account as id, name and code strings, and parcels
 * them in that order with no base class. MediaBean and MediaDetailBean both rebuild their groups
 * lists through this class's CREATOR, so changing the order here changes how both parse.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaInfoGroupsBean implements Parcelable {
    private String id;
    private String name;
    private String code;

    public MediaInfoGroupsBean() {
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getCode() { return code; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.code);
    }

    protected MediaInfoGroupsBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.code = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 means the flattened form contains no file descriptors.
        return 0;
    }

    public static final Creator<MediaInfoGroupsBean> CREATOR = new Creator<MediaInfoGroupsBean>() {
        @Override public MediaInfoGroupsBean createFromParcel(Parcel in) { return new MediaInfoGroupsBean(in); }
        @Override public MediaInfoGroupsBean[] newArray(int size) { return new MediaInfoGroupsBean[size]; }
    };
}
