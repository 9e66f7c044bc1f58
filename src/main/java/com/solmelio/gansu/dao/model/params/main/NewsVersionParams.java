/*
 * Keeps a jsonPath string beside the base parameters. It survives Parcel round trips, but since
 * getMap is not overridden, jsonPath is not added to the request map by this class.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class NewsVersionParams extends BaseParam {
    /**
     * Read back through getJsonPath. It stays null until set, and a null survives
     * writeString/readString unchanged.
     */
    private String jsonPath;

    public NewsVersionParams() {
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.jsonPath);
    }

    /**
     * Base fields come first, then jsonPath, which is the same order writeToParcel uses; the two
     * methods must stay in step.
     */
    protected NewsVersionParams(Parcel in) {
        super(in);
        this.jsonPath = in.readString();
    }

    public static final Parcelable.Creator<NewsVersionParams> CREATOR = new Parcelable.Creator<NewsVersionParams>() {
        @Override
        public NewsVersionParams createFromParcel(Parcel source) {
            return new NewsVersionParams(source);
        }

        @Override
        public NewsVersionParams[] newArray(int size) {
            return new NewsVersionParams[size];
        }
    };
}
