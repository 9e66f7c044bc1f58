/*
 * Holds four string fields for editing an answer. getMap adds all four to the base map.
 * writeToParcel appends them after the base fields in the same order the Parcel constructor reads
 * them back.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class EditAnswerQuestionParams extends BaseParam {
    private String id;
    private String content;
    private String mediaId;
    private String askUserId;

    public EditAnswerQuestionParams() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // All four keys are always put, with a null value for any field left unset. This differs
        // from the classes here that skip an empty userId.
        map.put("id", id);
        map.put("content", content);
        map.put("mediaId", mediaId);
        map.put("askUserId", askUserId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.mediaId);
        dest.writeString(this.askUserId);
    }

    protected EditAnswerQuestionParams(Parcel in) {
        // The reads follow the write order id, content, mediaId, askUserId. Because all four are
        // strings, swapping two would silently exchange their values with no error.
        super(in);
        this.id = in.readString();
        this.content = in.readString();
        this.mediaId = in.readString();
        this.askUserId = in.readString();
    }

    public static final Parcelable.Creator<EditAnswerQuestionParams> CREATOR = new Parcelable.Creator<EditAnswerQuestionParams>() {
        @Override
        public EditAnswerQuestionParams createFromParcel(Parcel source) {
            return new EditAnswerQuestionParams(source);
        }

        @Override
        public EditAnswerQuestionParams[] newArray(int size) {
            return new EditAnswerQuestionParams[size];
        }
    };
}
