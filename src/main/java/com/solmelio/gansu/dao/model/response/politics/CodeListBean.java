package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeListBean implements Parcelable {
    public CodeListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CodeListBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CodeListBean> CREATOR = new Creator<CodeListBean>() {
        @Override public CodeListBean createFromParcel(Parcel in) { return new CodeListBean(in); }
        @Override public CodeListBean[] newArray(int size) { return new CodeListBean[size]; }
    };
}
