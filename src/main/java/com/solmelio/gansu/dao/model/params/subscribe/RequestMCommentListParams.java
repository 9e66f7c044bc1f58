/*
 * Holds a content id and page number, adds both to the base map as strings, and parcels them after
 * the base fields. describeContents is inherited, and there are no getters.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestMCommentListParams extends BaseParam {
    private String contentId;
    private int pageNum;

    public RequestMCommentListParams() {
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // contentId is put even when null. pageNum defaults to 0 and is sent as "0" until
        // setPageNum is called.
        map.put("contentId", contentId);
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeInt(this.pageNum);
    }

    protected RequestMCommentListParams(Parcel in) {
        super(in);
        // Read order matches writeToParcel: contentId, then pageNum. A mismatch would feed string
        // bytes into the int read.
        this.contentId = in.readString();
        this.pageNum = in.readInt();
    }

    public static final Parcelable.Creator<RequestMCommentListParams> CREATOR = new Parcelable.Creator<RequestMCommentListParams>() {
        @Override
        public RequestMCommentListParams createFromParcel(Parcel source) {
            return new RequestMCommentListParams(source);
        }

        @Override
        public RequestMCommentListParams[] newArray(int size) {
            return new RequestMCommentListParams[size];
        }
    };
}
