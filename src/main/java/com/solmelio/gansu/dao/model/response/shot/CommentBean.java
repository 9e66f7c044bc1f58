/*
 * Holds one comment as four Strings, id, userName, content and createtime, parcels them in that
 * order, and serves as the element type of CommentResponse.
 */
package com.solmelio.gansu.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentBean implements Parcelable {
    private String id;
    private String userName;
    private String content;
    private String createtime;

    public CommentBean() {
    }

    public String getId() { return id; }
    public String getUserName() { return userName; }
    public String getContent() { return content; }
    public String getCreatetime() { return createtime; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userName);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
    }

    /**
     * Reads the four Strings in the order writeToParcel wrote them; since all are Strings, a
     * reordering on one side would not throw but would swap values between fields.
     */
    protected CommentBean(Parcel in) {
        this.id = in.readString();
        this.userName = in.readString();
        this.content = in.readString();
        this.createtime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds each element of a parcelled comment list through this CREATOR.
     */
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override public CommentBean createFromParcel(Parcel in) { return new CommentBean(in); }
        @Override public CommentBean[] newArray(int size) { return new CommentBean[size]; }
    };
}
