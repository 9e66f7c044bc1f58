/*
 * Holds a follow-up to an existing question, a qaId plus content, and an attachment list; getMap
 * sends qaId and content with BaseParam's entries, while files moves only through the parcel and
 * its getter.
 */
package com.solmelio.gansu.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class AddQuestionParams extends BaseParam {
    private String qaId;
    private String content;
    private List<String> files;

    public AddQuestionParams() {
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base version runs first, then two keys go into the inherited map; unset fields map to
        // null.
        super.getMap();
        map.put("qaId", qaId);
        map.put("content", content);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order base, qaId, content, files must match the reads in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.qaId);
        dest.writeString(this.content);
        dest.writeStringList(this.files);
    }

    protected AddQuestionParams(Parcel in) {
        super(in);
        this.qaId = in.readString();
        this.content = in.readString();
        // A list written as null comes back null, not empty.
        this.files = in.createStringArrayList();
    }

    public static final Parcelable.Creator<AddQuestionParams> CREATOR = new Parcelable.Creator<AddQuestionParams>() {
        @Override
        public AddQuestionParams createFromParcel(Parcel source) {
            return new AddQuestionParams(source);
        }

        @Override
        public AddQuestionParams[] newArray(int size) {
            return new AddQuestionParams[size];
        }
    };
}
