/*
 * Parameters holding one File in a public field; parceling writes it after BaseParam's fields by
 * means of Java serialization.
 */
package com.solmelio.gansu.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.io.File;

public class UploadFileParams extends BaseParam {
    /**
     * Public and mutable; callers set it directly because the class has no setter.
     */
    public File file;

    public UploadFileParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // File implements Serializable, which is why writeSerializable can store it.
        dest.writeSerializable(this.file);
    }

    protected UploadFileParams(Parcel in) {
        super(in);
        // The cast is needed because readSerializable returns Serializable; this read comes after
        // super(in), mirroring writeToParcel.
        this.file = (File) in.readSerializable();
    }

    public static final Parcelable.Creator<UploadFileParams> CREATOR = new Parcelable.Creator<UploadFileParams>() {
        @Override
        public UploadFileParams createFromParcel(Parcel source) {
            return new UploadFileParams(source);
        }

        @Override
        public UploadFileParams[] newArray(int size) {
            return new UploadFileParams[size];
        }
    };
}
