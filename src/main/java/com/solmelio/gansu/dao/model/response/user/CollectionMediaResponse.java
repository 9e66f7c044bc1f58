/*
 * Response carrying a list of CollectionMediaBean items after BaseResponse's data. Each item
 * parcels its own nested DataBean.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class CollectionMediaResponse extends BaseResponse {
    private List<CollectionMediaBean> list;

    public CollectionMediaResponse() {
    }

    public List<CollectionMediaBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList calls writeToParcel on each item; a null list is recorded as a -1 length.
        dest.writeTypedList(this.list);
    }

    protected CollectionMediaResponse(Parcel in) {
        super(in);
        // Mirrors the write order; a list written as null reads back as null.
        this.list = in.createTypedArrayList(CollectionMediaBean.CREATOR);
    }

    public static final Creator<CollectionMediaResponse> CREATOR = new Creator<CollectionMediaResponse>() {
        @Override public CollectionMediaResponse createFromParcel(Parcel in) { return new CollectionMediaResponse(in); }
        @Override public CollectionMediaResponse[] newArray(int size) { return new CollectionMediaResponse[size]; }
    };
}
