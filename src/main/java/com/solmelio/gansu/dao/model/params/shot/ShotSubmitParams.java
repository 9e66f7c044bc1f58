/*
 * Holds a text and a list of strings for one request and carries both across Parcels. It does not
 * override getMap; the values are read through its getters instead.
 */
package com.solmelio.gansu.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.List;

public class ShotSubmitParams extends BaseParam {
    private String content;
    private List<String> files;

    public ShotSubmitParams() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it affect this
     * object.
     */
    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        // writeStringList writes the list's size and then each string. A null list is written as
        // -1 and comes back as null from createStringArrayList.
        dest.writeStringList(this.files);
    }

    protected ShotSubmitParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.files = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ShotSubmitParams> CREATOR = new Parcelable.Creator<ShotSubmitParams>() {
        @Override
        public ShotSubmitParams createFromParcel(Parcel source) {
            return new ShotSubmitParams(source);
        }

        @Override
        public ShotSubmitParams[] newArray(int size) {
            return new ShotSubmitParams[size];
        }
    };
}
