/*
 * Holds the content id, text and reply id of a comment request. getMap exposes all three on top of
 * the base map, and the Parcel methods copy them after the base class part.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddCommentParams extends BaseParam {

    private String contentId;
    private String txt;
    private String replyId;

    public AddCommentParams() {
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Prepares the inherited map field; the returned value is ignored, and the same map is
        // filled below.
        super.getMap();
        map.put("contentId", contentId);
        map.put("txt", txt);
        // replyId is put even when it was never set, so the key is then present with a null value.
        map.put("replyId", replyId);
        return map;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getTxt() {
        return txt;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public static final Parcelable.Creator<AddCommentParams> CREATOR = new Parcelable.Creator<AddCommentParams>() {
        @Override
        public AddCommentParams createFromParcel(Parcel in) {
            return new AddCommentParams(in);
        }

        @Override
        public AddCommentParams[] newArray(int size) {
            return new AddCommentParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part comes first to match super(in) in the Parcel constructor, followed by
        // contentId, txt and replyId.
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.txt);
        dest.writeString(this.replyId);
    }

    /**
     * Reads the three strings in the order they were written; a change to one side must be made to
     * the other as well.
     */
    protected AddCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.txt = in.readString();
        this.replyId = in.readString();
    }
}
