/*
 * Holds a File for an upload request and passes it between Android components through a Parcel.
 * Unlike the sibling parameter types, it does not override getMap, so the file is reached only
 * through getFile.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.io.File;

/**
 * 媒体个人中心-上传信函
 */
public class UploadMissiveParams extends BaseParam {

    /*文件*/
    private File file;

    public UploadMissiveParams() {
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // File is Serializable, so it is written whole with writeSerializable after the base data;
        // the Parcel constructor reads it back with readSerializable and a cast, in the same
        // order.
        parcel.writeSerializable(this.file);
    }

    protected UploadMissiveParams(Parcel in) {
        super(in);
        this.file = (File)in.readSerializable();
    }

    public static final Creator<UploadMissiveParams> CREATOR = new Creator<UploadMissiveParams>() {
        @Override
        public UploadMissiveParams createFromParcel(Parcel source) {
            return new UploadMissiveParams(source);
        }

        @Override
        public UploadMissiveParams[] newArray(int size) {
            return new UploadMissiveParams[size];
        }
    };
}
