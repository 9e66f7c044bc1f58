/*
 * Wraps a single DataBean inside a response. The DataBean describes one content entry: its id,
 * type, title, list pattern, child flag and detail JSON path. The outer class parcels the
 * superclass fields and then the nested DataBean with writeParcelable. DataBean implements
 * Parcelable on its own and writes its six values directly.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.common.base.BaseResponse;

public class PopNewsBean extends BaseResponse {
    private DataBean data;

    public PopNewsBean() {
    }

    public DataBean getData() { return data; }

    /**
     * The class is static and nested, so its CREATOR can build it without an enclosing PopNewsBean
     * instance.
     */
    public static class DataBean implements Parcelable {
        private String contentId;
        private int contentType;
        private String title;
        private int listpattern;
        private int isChild;
        private String detailJsonPath;

        public DataBean() {
        }

        public String getContentId() { return contentId; }
        public int getContentType() { return contentType; }
        public String getTitle() { return title; }
        public int getListpattern() { return listpattern; }
        public int getIsChild() { return isChild; }
        public String getDetailJsonPath() { return detailJsonPath; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings and ints alternate here, so the constructor below must repeat the exact
            // sequence string, int, string, int, int, string.
            dest.writeString(this.contentId);
            dest.writeInt(this.contentType);
            dest.writeString(this.title);
            dest.writeInt(this.listpattern);
            dest.writeInt(this.isChild);
            dest.writeString(this.detailJsonPath);
        }

        protected DataBean(Parcel in) {
            this.contentId = in.readString();
            this.contentType = in.readInt();
            this.title = in.readString();
            this.listpattern = in.readInt();
            this.isChild = in.readInt();
            this.detailJsonPath = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            // Used by readParcelable in the outer class once the stored class name has been
            // resolved to DataBean.
            @Override public DataBean createFromParcel(Parcel in) { return new DataBean(in); }
            @Override public DataBean[] newArray(int size) { return new DataBean[size]; }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected PopNewsBean(Parcel in) {
        super(in);
        // DataBean's class loader lets readParcelable resolve the nested class name stored by
        // writeParcelable. A null data field round-trips as null.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<PopNewsBean> CREATOR = new Creator<PopNewsBean>() {
        @Override public PopNewsBean createFromParcel(Parcel in) { return new PopNewsBean(in); }
        @Override public PopNewsBean[] newArray(int size) { return new PopNewsBean[size]; }
    };
}
