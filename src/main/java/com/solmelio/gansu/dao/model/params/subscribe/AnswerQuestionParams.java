/*
 * Gathers a type, a text, a mediaId, a pid and an askUserId for one request. getMap runs
 * BaseParam's version first and then adds all five as strings to the inherited map. The Parcel
 * methods write and read the same five fields after BaseParam's data, the int first and then four
 * strings.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AnswerQuestionParams extends BaseParam {
    private int type;
    private String content;
    private String mediaId;
    private String pid;
    private String askUserId;

    public AnswerQuestionParams() {
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // type is sent as decimal text, so 2 becomes "2", and it is "0" when never set.
        map.put("type", String.valueOf(type));
        map.put("content", content);
        map.put("mediaId", mediaId);
        map.put("pid", pid);
        // Every key is added even if its field is null, because HashMap accepts null values;
        // nothing here checks which values are required.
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
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeString(this.mediaId);
        dest.writeString(this.pid);
        dest.writeString(this.askUserId);
    }

    /**
     * Must mirror writeToParcel: one int, then content, mediaId, pid and askUserId as strings.
     */
    protected AnswerQuestionParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.content = in.readString();
        this.mediaId = in.readString();
        this.pid = in.readString();
        this.askUserId = in.readString();
    }

    public static final Parcelable.Creator<AnswerQuestionParams> CREATOR = new Parcelable.Creator<AnswerQuestionParams>() {
        @Override
        public AnswerQuestionParams createFromParcel(Parcel source) {
            return new AnswerQuestionParams(source);
        }

        @Override
        public AnswerQuestionParams[] newArray(int size) {
            return new AnswerQuestionParams[size];
        }
    };
}
