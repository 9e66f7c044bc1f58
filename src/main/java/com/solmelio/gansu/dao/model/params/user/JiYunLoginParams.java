package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class JiYunLoginParams extends BaseParam {

    public JiYunLoginParams() {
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

    protected JiYunLoginParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<JiYunLoginParams> CREATOR = new Parcelable.Creator<JiYunLoginParams>() {
        @Override
        public JiYunLoginParams createFromParcel(Parcel source) {
            return new JiYunLoginParams(source);
        }

        @Override
        public JiYunLoginParams[] newArray(int size) {
            return new JiYunLoginParams[size];
        }
    };
}
