/*
 * A BaseResponse subtype that declares no fields, so the inherited writeToParcel and the super(in)
 * call together define its entire Parcel form.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class MediaInfoResult extends BaseResponse {
    public MediaInfoResult() {
    }

    protected MediaInfoResult(Parcel in) {
        super(in);
    }

    public static final Creator<MediaInfoResult> CREATOR = new Creator<MediaInfoResult>() {
        @Override public MediaInfoResult createFromParcel(Parcel in) { return new MediaInfoResult(in); }
        @Override public MediaInfoResult[] newArray(int size) { return new MediaInfoResult[size]; }
    };
}
