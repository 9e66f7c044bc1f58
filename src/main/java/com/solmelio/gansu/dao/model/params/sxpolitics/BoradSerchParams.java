package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class BoradSerchParams extends BaseParam {

    public BoradSerchParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected BoradSerchParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<BoradSerchParams> CREATOR = new Parcelable.Creator<BoradSerchParams>() {
        @Override
        public BoradSerchParams createFromParcel(Parcel source) {
            return new BoradSerchParams(source);
        }

        @Override
        public BoradSerchParams[] newArray(int size) {
            return new BoradSerchParams[size];
        }
    };
}
