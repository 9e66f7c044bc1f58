/*
 * Carries the parameters of a channel list request. getMap sends only pid and code. The cache and
 * sort flags, the previous version, the json path and the long code travel with the object through
 * a Parcel for the caller to use. The Parcel constructor reads the base fields and then its own
 * fields in the same order that writeToParcel writes them.
 */
package com.solmelio.gansu.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChannelListParams extends BaseParam {
    private String pid;
    private String code;
    private String longCode;
    private boolean useCache;
    private boolean useLocalSort;//是否需要对数据排序
    private long version;//上一回版本号
    private String jsonPath;

    /**
     * Sets only pid; every other field keeps its default (null, false or 0) until a setter is
     * called.
     */
    public ChannelListParams(String pid) {
        this.pid = pid;
    }

    public String getCode() {
        return code;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getLongCode() {
        return longCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Called for its effect on the inherited map field, which is then extended and returned;
        // the value it returns is not used.
        super.getMap();
        map.put("pid", pid);
        // code is put as it stands, so an unset code gives the key a null value.
        map.put("code", code);
        return map;
    }

    public String getPid() {
        return pid;
    }

    public long getVersion() {
        return version;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isUseLocalSort() {
        return useLocalSort;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setUseLocalSort(boolean useLocalSort) {
        this.useLocalSort = useLocalSort;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public static final Parcelable.Creator<ChannelListParams> CREATOR = new Parcelable.Creator<ChannelListParams>() {
        @Override
        public ChannelListParams createFromParcel(Parcel in) {
            return new ChannelListParams(in);
        }

        @Override
        public ChannelListParams[] newArray(int size) {
            return new ChannelListParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pid);
        dest.writeString(this.code);
        // Each boolean is stored as one byte, 1 for true and 0 for false; the constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.useCache ? (byte) 1 : (byte) 0);
        dest.writeByte(this.useLocalSort ? (byte) 1 : (byte) 0);
        dest.writeLong(this.version);
        dest.writeString(this.jsonPath);
        // longCode is written last although it is declared earlier; the read side mirrors this, so
        // a new field must be added to both methods at the same position.
        dest.writeString(this.longCode);
    }

    public ChannelListParams() {
    }

    /**
     * Must read in the same sequence as writeToParcel: base part, pid, code, two flag bytes,
     * version, jsonPath, longCode.
     */
    protected ChannelListParams(Parcel in) {
        super(in);
        this.pid = in.readString();
        this.code = in.readString();
        this.useCache = in.readByte() != 0;
        this.useLocalSort = in.readByte() != 0;
        this.version = in.readLong();
        this.jsonPath = in.readString();
        this.longCode = in.readString();
    }
}
