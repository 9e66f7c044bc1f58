/*
 * Collects the fields of a new question submission through setters and exposes them two ways:
 * getMap turns them into string pairs added after BaseParam's entries, and the parcel methods
 * carry them across Android component boundaries. The file list moves only through the parcel and
 * getFiles/setFiles, never through the map.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class AddQaParams extends BaseParam {
    private String title;
    private String content;
    private String tel;
    private String speakUserName;
    private String speakUserId;
    /**
     * Int fields are sent as decimal text, so if setIsPublic is never called the map gets "0".
     */
    private int isPublic;
    private String complainType;
    private String handleId;
    private int politicType;
    private List<String> files;

    public AddQaParams() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setSpeakUserName(String speakUserName) {
        this.speakUserName = speakUserName;
    }

    public void setSpeakUserId(String speakUserId) {
        this.speakUserId = speakUserId;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setComplainType(String complainType) {
        this.complainType = complainType;
    }

    public void setHandleId(String handleId) {
        this.handleId = handleId;
    }

    public void setPoliticType(int politicType) {
        this.politicType = politicType;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("title", title);
        map.put("content", content);
        map.put("tel", tel);
        map.put("speakUserName", speakUserName);
        map.put("speakUserId", speakUserId);
        map.put("isPublic", String.valueOf(isPublic));
        map.put("complainType", complainType);
        map.put("handleId", handleId);
        map.put("politicType", String.valueOf(politicType));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state goes first; the Parcel constructor must read every field in this exact order
        // and with the same types, or each later value is taken from the wrong position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.tel);
        dest.writeString(this.speakUserName);
        dest.writeString(this.speakUserId);
        dest.writeInt(this.isPublic);
        dest.writeString(this.complainType);
        dest.writeString(this.handleId);
        dest.writeInt(this.politicType);
        // A null list is recorded as such, and createStringArrayList returns null for it on the
        // read side.
        dest.writeStringList(this.files);
    }

    /**
     * Mirror of writeToParcel: super(in) consumes the base fields before this class reads its own
     * ten values.
     */
    protected AddQaParams(Parcel in) {
        super(in);
        this.title = in.readString();
        this.content = in.readString();
        this.tel = in.readString();
        this.speakUserName = in.readString();
        this.speakUserId = in.readString();
        this.isPublic = in.readInt();
        this.complainType = in.readString();
        this.handleId = in.readString();
        this.politicType = in.readInt();
        this.files = in.createStringArrayList();
    }

    public static final Parcelable.Creator<AddQaParams> CREATOR = new Parcelable.Creator<AddQaParams>() {
        @Override
        public AddQaParams createFromParcel(Parcel source) {
            return new AddQaParams(source);
        }

        @Override
        public AddQaParams[] newArray(int size) {
            return new AddQaParams[size];
        }
    };
}
