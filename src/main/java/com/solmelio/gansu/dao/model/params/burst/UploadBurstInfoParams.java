/*
 * Request parameters for an upload made of five text fields and a list of strings. getMap puts
 * only the five text fields into the base map. The list travels through the Parcel and is reached
 * with getFiles, so callers must send it by other means than the map.
 */
package com.solmelio.gansu.dao.model.params.burst;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class UploadBurstInfoParams extends BaseParam {
    private String title;
    private String content;
    private String phone;
    private String area;
    private String lonLat;
    /**
     * getMap never adds this list. setFiles stores the caller's list reference as is, so later
     * changes to that list show up here.
     */
    private List<String> files;

    public UploadBurstInfoParams() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Each of the five keys is put after the base call with the field's current value. A value
        // is null when its setter was never called.
        super.getMap();
        map.put("title", title);
        map.put("content", content);
        map.put("phone", phone);
        map.put("area", area);
        map.put("lonLat", lonLat);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.phone);
        dest.writeString(this.area);
        dest.writeString(this.lonLat);
        // writeStringList accepts null, and createStringArrayList in the constructor then returns
        // null, so an unset list stays null after the round trip.
        dest.writeStringList(this.files);
    }

    protected UploadBurstInfoParams(Parcel in) {
        super(in);
        this.title = in.readString();
        this.content = in.readString();
        this.phone = in.readString();
        this.area = in.readString();
        this.lonLat = in.readString();
        // The six fields are read in the order writeToParcel wrote them. The list comes back as a
        // new ArrayList, not the original one.
        this.files = in.createStringArrayList();
    }

    public static final Parcelable.Creator<UploadBurstInfoParams> CREATOR = new Parcelable.Creator<UploadBurstInfoParams>() {
        @Override
        public UploadBurstInfoParams createFromParcel(Parcel source) {
            return new UploadBurstInfoParams(source);
        }

        @Override
        public UploadBurstInfoParams[] newArray(int size) {
            return new UploadBurstInfoParams[size];
        }
    };
}
