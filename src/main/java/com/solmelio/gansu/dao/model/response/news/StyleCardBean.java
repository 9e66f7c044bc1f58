/*
 * Describes a card that groups a list of news items under a card type, show type, title, channel
 * id, JSON path, logo and id. It implements Parcelable directly: the card type goes first, then
 * the item list, then six strings, and the constructor reads them back in that order. The item
 * list is the only field with a setter.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StyleCardBean implements Parcelable {
    private int cardType;
    private List<NewsItemBean> contentList;
    private String showType;
    private String title;
    private String channelId;
    private String jsonPath;
    private String logo;
    private String id;

    public StyleCardBean() {
    }

    public int getCardType() { return cardType; }
    public List<NewsItemBean> getContentList() { return contentList; }
    public void setContentList(List<NewsItemBean> contentList) { this.contentList = contentList; }
    public String getShowType() { return showType; }
    public String getTitle() { return title; }
    public String getChannelId() { return channelId; }
    public String getJsonPath() { return jsonPath; }
    public String getLogo() { return logo; }
    public String getId() { return id; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cardType);
        // Each NewsItemBean writes itself. A null list is written as -1 and read back as null.
        dest.writeTypedList(this.contentList);
        dest.writeString(this.showType);
        dest.writeString(this.title);
        dest.writeString(this.channelId);
        dest.writeString(this.jsonPath);
        dest.writeString(this.logo);
        dest.writeString(this.id);
    }

    protected StyleCardBean(Parcel in) {
        this.cardType = in.readInt();
        // Items are rebuilt with NewsItemBean.CREATOR, so NewsItemBean's own read order must match
        // its write order for this card to decode.
        this.contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.showType = in.readString();
        this.title = in.readString();
        this.channelId = in.readString();
        this.jsonPath = in.readString();
        this.logo = in.readString();
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StyleCardBean> CREATOR = new Creator<StyleCardBean>() {
        @Override public StyleCardBean createFromParcel(Parcel in) { return new StyleCardBean(in); }
        @Override public StyleCardBean[] newArray(int size) { return new StyleCardBean[size]; }
    };
}
