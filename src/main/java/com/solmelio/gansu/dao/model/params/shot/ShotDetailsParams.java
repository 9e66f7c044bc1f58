/*
 * Wraps a single shootId as request data: getMap puts it on the map inherited from BaseParam, and
 * the Parcel methods carry it after BaseParam's own fields.
 */
package com.solmelio.gansu.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ShotDetailsParams extends BaseParam {
    private String shootId;

    public ShotDetailsParams() {
    }

    public void setShootId(String shootId) {
        this.shootId = shootId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The key is added even when shootId is null, since HashMap accepts null values.
        map.put("shootId", shootId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.shootId);
    }

    /**
     * Reads shootId after super(in) restores BaseParam's part, in the order writeToParcel wrote
     * them.
     */
    protected ShotDetailsParams(Parcel in) {
        super(in);
        this.shootId = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels the object.
     */
    public static final Parcelable.Creator<ShotDetailsParams> CREATOR = new Parcelable.Creator<ShotDetailsParams>() {
        @Override
        public ShotDetailsParams createFromParcel(Parcel source) {
            return new ShotDetailsParams(source);
        }

        @Override
        public ShotDetailsParams[] newArray(int size) {
            return new ShotDetailsParams[size];
        }
    };
}
