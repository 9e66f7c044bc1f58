/*
 * Carries one page of per-unit index values. Each PoliticIndexBean pairs a double with a unit
 * name, and the response holds a list of them plus a page number after the BaseResponse fields.
 * The outer writeToParcel passes each element to PoliticIndexBean.writeToParcel through
 * writeTypedList. The outer Parcel constructor rebuilds each element through the nested CREATOR,
 * so the two classes must agree on field order.
 */
package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class GetQaIndexListResponse extends BaseResponse {
    private List<GetQaIndexListResponse.PoliticIndexBean> list;
    private int pageNum;

    public GetQaIndexListResponse() {
    }

    public List<GetQaIndexListResponse.PoliticIndexBean> getList() { return list; }
    public int getPageNum() { return pageNum; }

    /**
     * Static nested, so it can be created without an outer response instance, which the nested
     * CREATOR relies on.
     */
    public static class PoliticIndexBean implements Parcelable {
        private double qaIndex;
        private String unitName;

        public PoliticIndexBean() {
        }

        public double getQaIndex() { return qaIndex; }
        public String getUnitName() { return unitName; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The double is written before the string and is read back in the same order in the
            // Parcel constructor below.
            dest.writeDouble(this.qaIndex);
            dest.writeString(this.unitName);
        }

        protected PoliticIndexBean(Parcel in) {
            this.qaIndex = in.readDouble();
            this.unitName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PoliticIndexBean> CREATOR = new Creator<PoliticIndexBean>() {
            @Override public PoliticIndexBean createFromParcel(Parcel in) { return new PoliticIndexBean(in); }
            @Override public PoliticIndexBean[] newArray(int size) { return new PoliticIndexBean[size]; }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
    }

    protected GetQaIndexListResponse(Parcel in) {
        super(in);
        // The nested CREATOR is passed explicitly. A list that was null when written comes back
        // null rather than empty.
        this.list = in.createTypedArrayList(GetQaIndexListResponse.PoliticIndexBean.CREATOR);
        this.pageNum = in.readInt();
    }

    public static final Creator<GetQaIndexListResponse> CREATOR = new Creator<GetQaIndexListResponse>() {
        @Override public GetQaIndexListResponse createFromParcel(Parcel in) { return new GetQaIndexListResponse(in); }
        @Override public GetQaIndexListResponse[] newArray(int size) { return new GetQaIndexListResponse[size]; }
    };
}
