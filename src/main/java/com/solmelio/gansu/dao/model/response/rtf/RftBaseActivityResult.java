/*
 * Adds a list of RftActivityListResult to the BaseListResponse fields so the reply can be
 * parcelled.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class RftBaseActivityResult extends BaseListResponse {
    private List<RftActivityListResult> list;

    public RftBaseActivityResult() {
    }

    public List<RftActivityListResult> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base list fields first, then the list count and each element; the Parcel
        // constructor reads them in that order.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected RftBaseActivityResult(Parcel in) {
        super(in);
        // Elements are rebuilt with RftActivityListResult.CREATOR, each reading its own base
        // fields before its activity values.
        this.list = in.createTypedArrayList(RftActivityListResult.CREATOR);
    }

    public static final Creator<RftBaseActivityResult> CREATOR = new Creator<RftBaseActivityResult>() {
        @Override public RftBaseActivityResult createFromParcel(Parcel in) { return new RftBaseActivityResult(in); }
        @Override public RftBaseActivityResult[] newArray(int size) { return new RftBaseActivityResult[size]; }
    };
}
