/*
 * Holds a comment submission, with text, phone, comment type, program and channel ids and an int
 * type, filled by setters, flattened by getMap into string pairs after BaseParam's entries, and
 * carried through a parcel field by field.
 */
package com.solmelio.gansu.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddRTFCommandParams extends BaseParam {
    private String txt;
    private String phone;
    private String commentType;
    private String programId;
    private String channelId;
    /**
     * The only non-String field; String.valueOf turns the default 0 into "0".
     */
    private int type;

    public AddRTFCommandParams() {
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base version runs first; the six keys are then written into the inherited map, and any
        // unset String field appears with a null value.
        super.getMap();
        map.put("txt", txt);
        map.put("phone", phone);
        map.put("commentType", commentType);
        map.put("programId", programId);
        map.put("channelId", channelId);
        map.put("type", String.valueOf(type));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings then one int after the base state; the constructor reads the same sequence,
        // so a new field must be added at the same position in both places.
        super.writeToParcel(dest, flags);
        dest.writeString(this.txt);
        dest.writeString(this.phone);
        dest.writeString(this.commentType);
        dest.writeString(this.programId);
        dest.writeString(this.channelId);
        dest.writeInt(this.type);
    }

    protected AddRTFCommandParams(Parcel in) {
        super(in);
        this.txt = in.readString();
        this.phone = in.readString();
        this.commentType = in.readString();
        this.programId = in.readString();
        this.channelId = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<AddRTFCommandParams> CREATOR = new Parcelable.Creator<AddRTFCommandParams>() {
        @Override
        public AddRTFCommandParams createFromParcel(Parcel source) {
            return new AddRTFCommandParams(source);
        }

        @Override
        public AddRTFCommandParams[] newArray(int size) {
            return new AddRTFCommandParams[size];
        }
    };
}
