/*
 * Wraps a list of MessageBean after the BaseResponse fields so the whole reply can be parcelled.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class MessageListResult extends BaseResponse {
    private List<MessageBean> list;

    public MessageListResult() {
    }

    public List<MessageBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading the
        // list.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected MessageListResult(Parcel in) {
        super(in);
        // A null list was written as a -1 count and comes back null; an empty list comes back as
        // an empty ArrayList.
        this.list = in.createTypedArrayList(MessageBean.CREATOR);
    }

    public static final Creator<MessageListResult> CREATOR = new Creator<MessageListResult>() {
        @Override public MessageListResult createFromParcel(Parcel in) { return new MessageListResult(in); }
        @Override public MessageListResult[] newArray(int size) { return new MessageListResult[size]; }
    };
}
