/*
 * Response model holding a channel list together with an id, an alias and a long version number.
 * When written to or read from a Parcel, it adds these fields after the base response state in one
 * fixed order.
 */
package com.solmelio.gansu.dao.model.response;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class ChannelListResult extends BaseResponse {
    private List<ChannelBean> list;
    private String id;
    private String alias;
    private long version;

    public ChannelListResult() {
    }

    public List<ChannelBean> getList() { return list; }
    public String getId() { return id; }
    public String getAlias() { return alias; }
    public long getVersion() { return version; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records a null list as a marker that createTypedArrayList turns back into
        // null. A missing list therefore returns as null, not as an empty list.
        dest.writeTypedList(this.list);
        dest.writeString(this.id);
        dest.writeString(this.alias);
        dest.writeLong(this.version);
    }

    protected ChannelListResult(Parcel in) {
        super(in);
        // Each element is rebuilt with ChannelBean's own Creator, so ChannelBean must stay
        // Parcelable.
        this.list = in.createTypedArrayList(ChannelBean.CREATOR);
        this.id = in.readString();
        this.alias = in.readString();
        this.version = in.readLong();
    }

    public static final Creator<ChannelListResult> CREATOR = new Creator<ChannelListResult>() {
        @Override public ChannelListResult createFromParcel(Parcel in) { return new ChannelListResult(in); }
        @Override public ChannelListResult[] newArray(int size) { return new ChannelListResult[size]; }
    };
}
