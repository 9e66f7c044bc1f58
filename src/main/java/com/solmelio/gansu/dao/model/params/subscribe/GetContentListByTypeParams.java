/*
 * Holds a media id, an optional user id, a content type string, an owner indicator and a page
 * number for listing content. All fields are public, so callers assign them directly rather than
 * through setters.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetContentListByTypeParams extends BaseParam {
    public String mediaId;
    public String userId;
    public String contentTypes;
    public int isOwner;
    public int pageNum;

    public GetContentListByTypeParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // The userId key is left out when userId is null or empty.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        // contentTypes goes in unchanged as one string, and as null if never assigned.
        map.put("contentTypes", contentTypes);
        // isOwner and pageNum are sent as decimal strings. For example, 1 and 3 become "1" and
        // "3", and each is "0" when unset.
        map.put("isOwner", String.valueOf(isOwner));
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.userId);
        dest.writeString(this.contentTypes);
        dest.writeInt(this.isOwner);
        dest.writeInt(this.pageNum);
    }

    protected GetContentListByTypeParams(Parcel in) {
        // Reads follow the write order mediaId, userId, contentTypes, isOwner, pageNum. Any change
        // to one list must be made to the other.
        super(in);
        this.mediaId = in.readString();
        this.userId = in.readString();
        this.contentTypes = in.readString();
        this.isOwner = in.readInt();
        this.pageNum = in.readInt();
    }

    public static final Parcelable.Creator<GetContentListByTypeParams> CREATOR = new Parcelable.Creator<GetContentListByTypeParams>() {
        @Override
        public GetContentListByTypeParams createFromParcel(Parcel source) {
            return new GetContentListByTypeParams(source);
        }

        @Override
        public GetContentListByTypeParams[] newArray(int size) {
            return new GetContentListByTypeParams[size];
        }
    };
}
