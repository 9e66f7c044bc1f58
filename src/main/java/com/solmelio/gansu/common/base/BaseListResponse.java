package com.solmelio.gansu.common.base;

import android.os.Parcel;

/**
 * A paged reply: {@code pages} is the server's page count. Subclasses declare their own list.
 */
public class BaseListResponse extends BaseResponse {

    private int pages;

    public BaseListResponse() {
    }

    protected BaseListResponse(Parcel in) {
        super(in);
        // Read after the base fields, in the order writeToParcel writes them.
        pages = in.readInt();
    }

    public int getPages() {
        return pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pages);
    }
}
