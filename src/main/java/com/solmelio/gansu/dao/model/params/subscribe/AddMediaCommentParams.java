/*
 * Holds a content id and a comment text for one request. getMap adds both as string pairs to the
 * map inherited from BaseParam, and the object carries them across a Parcel after BaseParam's own
 * data.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddMediaCommentParams extends BaseParam {
    private String contentId;
    private String content;

    public AddMediaCommentParams() {
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        // The text is put in as given, with no trimming or length check; a null text gives a null
        // value.
        map.put("content", content);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.content);
    }

    /**
     * Reads contentId before content, the order writeToParcel wrote them; swapping the reads would
     * swap the values.
     */
    protected AddMediaCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<AddMediaCommentParams> CREATOR = new Parcelable.Creator<AddMediaCommentParams>() {
        @Override
        public AddMediaCommentParams createFromParcel(Parcel source) {
            return new AddMediaCommentParams(source);
        }

        @Override
        public AddMediaCommentParams[] newArray(int size) {
            return new AddMediaCommentParams[size];
        }
    };
}
