/*
 * Carries a single live reply: five Strings and an int type added after the BaseResponse fields,
 * with getters only, so within this class the values are set by the Parcel constructor.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class RTFLiveInfoResult extends BaseResponse {
    private String url;
    private String shareUrl;
    private String id;
    private String coverImg;
    private String channelName;
    private int type;

    public RTFLiveInfoResult() {
    }

    public String getUrl() { return url; }
    public String getShareUrl() { return shareUrl; }
    public String getId() { return id; }
    public String getCoverImg() { return coverImg; }
    public String getChannelName() { return channelName; }
    public int getType() { return type; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must be written before url because the Parcel constructor calls super(in)
        // first and then reads url.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.shareUrl);
        dest.writeString(this.id);
        dest.writeString(this.coverImg);
        dest.writeString(this.channelName);
        dest.writeInt(this.type);
    }

    /**
     * Reads url, shareUrl, id, coverImg and channelName as Strings and type as an int, the order
     * writeToParcel uses; swapping two of the Strings would not throw but would silently put one
     * value into the other field.
     */
    protected RTFLiveInfoResult(Parcel in) {
        super(in);
        this.url = in.readString();
        this.shareUrl = in.readString();
        this.id = in.readString();
        this.coverImg = in.readString();
        this.channelName = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<RTFLiveInfoResult> CREATOR = new Creator<RTFLiveInfoResult>() {
        @Override public RTFLiveInfoResult createFromParcel(Parcel in) { return new RTFLiveInfoResult(in); }
        @Override public RTFLiveInfoResult[] newArray(int size) { return new RTFLiveInfoResult[size]; }
    };
}
