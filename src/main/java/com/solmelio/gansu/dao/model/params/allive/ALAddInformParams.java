/*
 * Holds the values of an inform request, turns its text fields into a string map through getMap,
 * and carries every field, including the file list, through a Parcel. getMap builds on the map
 * that the base class call prepares. writeToParcel and the Parcel constructor rely on the base
 * class handling its own part first, followed by the fields of this class in one fixed order.
 */
package com.solmelio.gansu.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class ALAddInformParams extends BaseParam {

    /**
     * The file list is written to the Parcel but never added to the map by getMap.
     */
    private List<String> files;
    private String mediaId;
    private String contentId;
    private String informerId;
    private String informType;
    private String informReason;

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() is called for its effect on the inherited map field; its return value is
        // dropped, and that same map is filled and returned below.
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("contentId", contentId);
        map.put("informerId", informerId);
        map.put("informType", informType);
        // A null or empty reason becomes "" so the key is always present; for example,
        // informReason null gives informReason="" in the map.
        if (TextUtils.isEmpty(informReason)) {
            map.put("informReason", "");
        } else {
            map.put("informReason", informReason);
        }
        return map;
    }

    public String getContentId() {
        return contentId;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getInformReason() {
        return informReason;
    }

    public String getInformType() {
        return informType;
    }

    public String getInformerId() {
        return informerId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setInformReason(String informReason) {
        this.informReason = informReason;
    }

    public void setInformType(String informType) {
        this.informType = informType;
    }

    public void setInformerId(String informerId) {
        this.informerId = informerId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public static final Parcelable.Creator<ALAddInformParams> CREATOR = new Parcelable.Creator<ALAddInformParams>() {
        @Override
        public ALAddInformParams createFromParcel(Parcel in) {
            return new ALAddInformParams(in);
        }

        @Override
        public ALAddInformParams[] newArray(int size) {
            return new ALAddInformParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading
        // anything of its own.
        super.writeToParcel(dest, flags);
        // createStringArrayList in the Parcel constructor reads this list back as an ArrayList of
        // strings.
        dest.writeStringList(this.files);
        dest.writeString(this.mediaId);
        dest.writeString(this.contentId);
        dest.writeString(this.informerId);
        dest.writeString(this.informType);
        dest.writeString(this.informReason);
    }

    public ALAddInformParams() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping any two reads would
     * give values to the wrong fields without any error.
     */
    protected ALAddInformParams(Parcel in) {
        super(in);
        this.files = in.createStringArrayList();
        this.mediaId = in.readString();
        this.contentId = in.readString();
        this.informerId = in.readString();
        this.informType = in.readString();
        this.informReason = in.readString();
    }
}
