/*
 * A BaseResponse subtype with no extra fields. Writing uses the inherited writeToParcel and
 * reading only calls super(in), so its Parcel form equals the base part.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class MediaContentListGatherResult extends BaseResponse {
    public MediaContentListGatherResult() {
    }

    protected MediaContentListGatherResult(Parcel in) {
        super(in);
    }

    public static final Creator<MediaContentListGatherResult> CREATOR = new Creator<MediaContentListGatherResult>() {
        @Override public MediaContentListGatherResult createFromParcel(Parcel in) { return new MediaContentListGatherResult(in); }
        @Override public MediaContentListGatherResult[] newArray(int size) { return new MediaContentListGatherResult[size]; }
    };
}
