/*
 * Carries one int, isCategory, after the BaseResponse fields as a parcelable reply.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class VodIsClassificationResult extends BaseResponse {
    private int isCategory;

    public VodIsClassificationResult() {
    }

    public int getIsCategory() { return isCategory; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then the int, matching the Parcel constructor's super(in) followed by
        // readInt.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isCategory);
    }

    protected VodIsClassificationResult(Parcel in) {
        super(in);
        // Only this constructor assigns isCategory within the class; the no-argument constructor
        // leaves it 0.
        this.isCategory = in.readInt();
    }

    public static final Creator<VodIsClassificationResult> CREATOR = new Creator<VodIsClassificationResult>() {
        @Override public VodIsClassificationResult createFromParcel(Parcel in) { return new VodIsClassificationResult(in); }
        @Override public VodIsClassificationResult[] newArray(int size) { return new VodIsClassificationResult[size]; }
    };
}
