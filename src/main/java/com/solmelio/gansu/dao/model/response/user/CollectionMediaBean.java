/*
 * Parcelable item pairing an id, an int contentType and an int mListpattern with a nested DataBean
 * that holds a mediaId and a title. The outer writeToParcel embeds DataBean with writeParcelable,
 * which stores the class name ahead of the bean's data. The Parcel constructor reads DataBean back
 * with its class loader, between the id and the two ints. Here mListpattern is an int, while in
 * CollectionBean it is a String.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionMediaBean implements Parcelable {
    private String id;
    private DataBean data;
    private int contentType;
    private int mListpattern;

    public CollectionMediaBean() {
    }

    public String getId() { return id; }
    public DataBean getData() { return data; }
    public int getContentType() { return contentType; }
    public int getmListpattern() { return mListpattern; }

    /**
     * Nested payload that parcels on its own as mediaId, then title, and is rebuilt through its
     * own CREATOR when the outer bean reads it.
     */
    public static class DataBean implements Parcelable {
        private String mediaId;
        private String title;

        public DataBean() {
        }

        public String getMediaId() { return mediaId; }
        public String getTitle() { return title; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mediaId);
            dest.writeString(this.title);
        }

        protected DataBean(Parcel in) {
            this.mediaId = in.readString();
            this.title = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override public DataBean createFromParcel(Parcel in) { return new DataBean(in); }
            @Override public DataBean[] newArray(int size) { return new DataBean[size]; }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // writeParcelable also writes the class name, and a null data is stored as a null marker,
        // so readParcelable below returns null for it.
        dest.writeParcelable(this.data, flags);
        dest.writeInt(this.contentType);
        dest.writeInt(this.mListpattern);
    }

    protected CollectionMediaBean(Parcel in) {
        this.id = in.readString();
        // DataBean's class loader is passed so the class name written above can be resolved; this
        // read must stay second, between id and contentType.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.contentType = in.readInt();
        this.mListpattern = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CollectionMediaBean> CREATOR = new Creator<CollectionMediaBean>() {
        @Override public CollectionMediaBean createFromParcel(Parcel in) { return new CollectionMediaBean(in); }
        @Override public CollectionMediaBean[] newArray(int size) { return new CollectionMediaBean[size]; }
    };
}
