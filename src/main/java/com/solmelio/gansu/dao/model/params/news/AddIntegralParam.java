/*
 * Request parameters made of code, contentId and userId. getMap always adds the first two but adds
 * userId only when it has text. All three are written to a Parcel in a fixed order and read back
 * in that order.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddIntegralParam extends BaseParam {
    private String code;
    private String contentId;
    /**
     * Optional in the map, but always parcelled, even when null.
     */
    private String userId;

    public AddIntegralParam() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // code and contentId go in unconditionally, so an unset one is sent as a null value.
        map.put("code", code);
        map.put("contentId", contentId);
        // TextUtils.isEmpty is true for null or zero length, so in either case no "userId" key is
        // added at all. For example, a null userId leaves only "code" and "contentId" next to the
        // base entries.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.contentId);
        dest.writeString(this.userId);
    }

    /**
     * Reads code, contentId, userId after the base fields, the same order writeToParcel uses. A
     * null written by writeString comes back as null.
     */
    protected AddIntegralParam(Parcel in) {
        super(in);
        this.code = in.readString();
        this.contentId = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<AddIntegralParam> CREATOR = new Parcelable.Creator<AddIntegralParam>() {
        @Override
        public AddIntegralParam createFromParcel(Parcel source) {
            return new AddIntegralParam(source);
        }

        @Override
        public AddIntegralParam[] newArray(int size) {
            return new AddIntegralParam[size];
        }
    };
}
