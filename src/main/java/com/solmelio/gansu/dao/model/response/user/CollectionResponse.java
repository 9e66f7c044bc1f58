/*
 * Response carrying a list of CollectionBean items, parceled after BaseResponse's data in the
 * order parent, then list.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class CollectionResponse extends BaseResponse {
    private List<CollectionBean> list;

    public CollectionResponse() {
    }

    public List<CollectionBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a -1 length rather than failing.
        dest.writeTypedList(this.list);
    }

    protected CollectionResponse(Parcel in) {
        super(in);
        // Must follow super(in) so the parent's bytes are consumed first; a list written as null
        // comes back null.
        this.list = in.createTypedArrayList(CollectionBean.CREATOR);
    }

    public static final Creator<CollectionResponse> CREATOR = new Creator<CollectionResponse>() {
        @Override public CollectionResponse createFromParcel(Parcel in) { return new CollectionResponse(in); }
        @Override public CollectionResponse[] newArray(int size) { return new CollectionResponse[size]; }
    };
}
