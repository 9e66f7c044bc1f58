/*
 * Parcelable item with an id, an int contentType, a title and a String mListpattern. It has no
 * parent class, so its parcel holds only these four values, in field order.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionBean implements Parcelable {
    private String id;
    private int contentType;
    private String title;
    private String mListpattern;

    public CollectionBean() {
    }

    public String getId() { return id; }
    public int getContentType() { return contentType; }
    public String getTitle() { return title; }
    public String getmListpattern() { return mListpattern; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeString(this.title);
        dest.writeString(this.mListpattern);
    }

    /**
     * Reads in exactly the write order; adding a field means editing both methods at the same
     * position.
     */
    protected CollectionBean(Parcel in) {
        this.id = in.readString();
        this.contentType = in.readInt();
        this.title = in.readString();
        this.mListpattern = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    public static final Creator<CollectionBean> CREATOR = new Creator<CollectionBean>() {
        @Override public CollectionBean createFromParcel(Parcel in) { return new CollectionBean(in); }
        @Override public CollectionBean[] newArray(int size) { return new CollectionBean[size]; }
    };
}
