/*
 * Holds one message row as a plain Parcelable: ids, the user's portrait, name and sign, the
 * creation time, the content and a state, all strings. writeToParcel writes the eight strings in
 * declaration order and the Parcel constructor reads them back in that order. Because every value
 * is a string, swapping two reads would not fail but would silently put one field's text into
 * another.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryMessageByMediaListBean implements Parcelable {
    private String id;
    private String mediaId;
    private String userPortrait;
    private String userName;
    private String userSign;
    private String createTime;
    private String content;
    /**
     * Held as a String here, while MediaBean.state is an int, so it must be compared as text
     * rather than as a number.
     */
    private String state;

    public QueryMessageByMediaListBean() {
    }

    public String getId() { return id; }
    public String getMediaId() { return mediaId; }
    public String getUserPortrait() { return userPortrait; }
    public String getUserName() { return userName; }
    public String getUserSign() { return userSign; }
    public String getCreateTime() { return createTime; }
    public String getContent() { return content; }
    public String getState() { return state; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
        dest.writeString(this.userPortrait);
        dest.writeString(this.userName);
        dest.writeString(this.userSign);
        dest.writeString(this.createTime);
        dest.writeString(this.content);
        dest.writeString(this.state);
    }

    protected QueryMessageByMediaListBean(Parcel in) {
        this.id = in.readString();
        this.mediaId = in.readString();
        this.userPortrait = in.readString();
        this.userName = in.readString();
        this.userSign = in.readString();
        this.createTime = in.readString();
        this.content = in.readString();
        this.state = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are part of the flattened form.
        return 0;
    }

    /**
     * QueryMessageByMediaBean passes this CREATOR to createTypedArrayList to rebuild its list of
     * messages.
     */
    public static final Creator<QueryMessageByMediaListBean> CREATOR = new Creator<QueryMessageByMediaListBean>() {
        @Override public QueryMessageByMediaListBean createFromParcel(Parcel in) { return new QueryMessageByMediaListBean(in); }
        @Override public QueryMessageByMediaListBean[] newArray(int size) { return new QueryMessageByMediaListBean[size]; }
    };
}
