/*
 * Holds the fields of a pushed message and moves them through a Parcel. The fields have getters
 * but no setters here, so within this class a filled instance comes only from the Parcel
 * constructor.
 */
package com.solmelio.gansu.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pushed message that opens one content item.
 */
public class NotifyMessage implements Parcelable {
    private String id;
    private int contentType;
    private String title;
    private String pubUrl;
    private int listpattern;
    private int isChild;
    private String detailJsonPath;

    /**
     * Leaves every field null or 0.
     */
    public NotifyMessage() {
    }

    public String getId() {
        return id;
    }

    public int getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public int getListpattern() {
        return listpattern;
    }

    public int getIsChild() {
        return isChild;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeString(this.title);
        dest.writeString(this.pubUrl);
        dest.writeInt(this.listpattern);
        dest.writeInt(this.isChild);
        dest.writeString(this.detailJsonPath);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; if the order slipped, each
     * later value would land in the wrong field, for example title's string would be read as
     * pubUrl.
     */
    protected NotifyMessage(Parcel in) {
        this.id = in.readString();
        this.contentType = in.readInt();
        this.title = in.readString();
        this.pubUrl = in.readString();
        this.listpattern = in.readInt();
        this.isChild = in.readInt();
        this.detailJsonPath = in.readString();
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances, or arrays of them,
     * from a Parcel.
     */
    public static final Parcelable.Creator<NotifyMessage> CREATOR = new Parcelable.Creator<NotifyMessage>() {
        @Override
        public NotifyMessage createFromParcel(Parcel source) {
            return new NotifyMessage(source);
        }

        @Override
        public NotifyMessage[] newArray(int size) {
            return new NotifyMessage[size];
        }
    };
}
