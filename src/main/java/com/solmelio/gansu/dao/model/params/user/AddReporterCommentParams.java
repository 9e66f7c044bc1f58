/*
 * Parameter object for adding a reporter comment that declares no fields, so its request map and
 * parcel content come entirely from BaseParam.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class AddReporterCommentParams extends BaseParam {

    public AddReporterCommentParams() {
    }

    /**
     * Delegates all reading to BaseParam, whose writeToParcel is the only writer used for this
     * type.
     */
    protected AddReporterCommentParams(Parcel in) {
        super(in);
    }

    /**
     * Android finds this CREATOR by name when it restores the object from a Parcel, so it must
     * stay public, static and named exactly this.
     */
    public static final Parcelable.Creator<AddReporterCommentParams> CREATOR = new Parcelable.Creator<AddReporterCommentParams>() {
        @Override
        public AddReporterCommentParams createFromParcel(Parcel source) {
            return new AddReporterCommentParams(source);
        }

        @Override
        public AddReporterCommentParams[] newArray(int size) {
            return new AddReporterCommentParams[size];
        }
    };
}
