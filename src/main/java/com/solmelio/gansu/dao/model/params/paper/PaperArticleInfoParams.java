/*
 * Request parameter object with no fields of its own; its map entries and parcel contents all come
 * from BaseParam, and this class adds only a way to restore itself from a parcel.
 */
package com.solmelio.gansu.dao.model.params.paper;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

public class PaperArticleInfoParams extends BaseParam {

    public PaperArticleInfoParams() {
    }

    /**
     * Reads nothing itself, so the parcel must hold exactly what BaseParam wrote, in BaseParam's
     * order.
     */
    protected PaperArticleInfoParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PaperArticleInfoParams> CREATOR = new Parcelable.Creator<PaperArticleInfoParams>() {
        @Override
        public PaperArticleInfoParams createFromParcel(Parcel source) {
            return new PaperArticleInfoParams(source);
        }

        @Override
        public PaperArticleInfoParams[] newArray(int size) {
            return new PaperArticleInfoParams[size];
        }
    };
}
