package com.solmelio.gansu.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Describes a channel entry by id, code, a JSON path and a long version, and parcels those four
 * values. Equality and hashing are defined on the id alone.
 */
public class ChannelJson implements Parcelable {
    private String code;
    private String id;
    private long version;
    private String jsonPath;

    public ChannelJson() {
    }

    public String getCode() { return code; }
    public String getId() { return id; }
    public long getVersion() { return version; }
    public String getJsonPath() { return jsonPath; }

    /**
     * The parameter order here differs from the parcel order. id and code are both Strings, so
     * swapping them at a call site still compiles but stores them swapped.
     */
    public ChannelJson(String id, String code, String jsonPath, long version) {
        this.id = id;
        this.code = code;
        this.jsonPath = jsonPath;
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        // Only id decides equality. Two entries with the same id but versions 1 and 2 are equal,
        // so a HashSet holding the first rejects the second. TextUtils.equals treats two null ids
        // as equal, and a null id against a non-null one as unequal.
        return obj instanceof ChannelJson && TextUtils.equals(id, ((ChannelJson) obj).id);
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, giving 0 for a null id, so equal objects always
        // share a hash.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.id);
        // version goes out as a long in third place, so readLong must be the third read below.
        dest.writeLong(this.version);
        dest.writeString(this.jsonPath);
    }

    protected ChannelJson(Parcel in) {
        this.code = in.readString();
        this.id = in.readString();
        this.version = in.readLong();
        this.jsonPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChannelJson> CREATOR = new Creator<ChannelJson>() {
        @Override public ChannelJson createFromParcel(Parcel in) { return new ChannelJson(in); }
        @Override public ChannelJson[] newArray(int size) { return new ChannelJson[size]; }
    };
}
