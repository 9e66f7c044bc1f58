/*
 * Describes one item to share: link, title, summary, picture address, publish time, an optional
 * bitmap, and several ids and flags. An instance is built through one of three constructors or the
 * setters, and because the fields are public, callers may also write them directly. As a
 * Parcelable it can pass between Android components. writeToParcel and the Parcel constructor must
 * keep the same field order, and CREATOR rebuilds an instance from that stream.
 */
package com.solmelio.gansu.dao.model.others;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfo implements Parcelable {

    public Bitmap bitmap;
    public String channelId;
    public String id;
    public boolean isPay;
    public String mediaId;
    public String pubTime;
    public String sharePic;
    public String shareSummary;
    public String shareTitle;
    public String shareUrl;
    public int type;

    /**
     * Sets only the five text fields. id, channelId, mediaId and bitmap stay null, type stays 0
     * and isPay stays false until they are set.
     */
    public ShareInfo(String shareUrl, String shareTitle, String shareSummary, String sharePic, String pubTime) {
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareSummary = shareSummary;
        this.sharePic = sharePic;
        this.pubTime = pubTime;
    }

    /**
     * Same as the five-argument constructor, and also sets mediaId.
     */
    public ShareInfo(String shareUrl, String shareTitle, String shareSummary, String sharePic, String pubTime, String mediaId) {
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareSummary = shareSummary;
        this.sharePic = sharePic;
        this.pubTime = pubTime;
        this.mediaId = mediaId;
    }

    /**
     * Leaves every field at its default: null references, type 0, isPay false.
     */
    public ShareInfo() {
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getId() {
        return this.id;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getPubTime() {
        return this.pubTime;
    }

    public String getSharePic() {
        return this.sharePic;
    }

    public String getShareSummary() {
        return this.shareSummary;
    }

    public String getShareTitle() {
        return this.shareTitle;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public int getType() {
        return this.type;
    }

    public boolean isPay() {
        return this.isPay;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPay(boolean isPay) {
        this.isPay = isPay;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order here is not the declaration order. The Parcel constructor reads in exactly this
     * sequence, so a new field has to go at the same spot in both methods or every value after it
     * is read into the wrong field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.shareUrl);
        parcel.writeString(this.shareTitle);
        parcel.writeString(this.shareSummary);
        parcel.writeString(this.sharePic);
        // The bitmap is written as a Parcelable, so its pixel data travels inside the parcel and a
        // large image makes the parcel large. A null bitmap is written as a marker and reads back
        // as null.
        parcel.writeParcelable(this.bitmap, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.channelId);
        parcel.writeString(this.pubTime);
        parcel.writeInt(this.type);
        // isPay is stored as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        parcel.writeByte(this.isPay ? (byte) 1 : 0);
        parcel.writeString(this.mediaId);
    }

    protected ShareInfo(Parcel parcel) {
        this.shareUrl = parcel.readString();
        this.shareTitle = parcel.readString();
        this.shareSummary = parcel.readString();
        this.sharePic = parcel.readString();
        this.bitmap = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.id = parcel.readString();
        this.channelId = parcel.readString();
        this.pubTime = parcel.readString();
        this.type = parcel.readInt();
        this.isPay = parcel.readByte() != 0;
        this.mediaId = parcel.readString();
    }

    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel source) {
            return new ShareInfo(source);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };
}
