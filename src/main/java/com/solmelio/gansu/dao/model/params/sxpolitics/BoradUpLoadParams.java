/*
 * Carries a File next to the BaseParam data. The file travels through a Parcel as a Serializable,
 * written after the base fields and read back in that same position.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.io.File;

public class BoradUpLoadParams extends BaseParam {
    /**
     * getMap is not overridden here, so this file never enters the string map and is only carried
     * through the parcel.
     */
    private File file;

    public BoradUpLoadParams() {
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public int describeContents() {
        // Zero states that the parcelled content holds no file descriptors; the File is written as
        // a serialized object, not as an open descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must come after the super call because the constructor reads the base fields first and
        // then expects the file; a null file is written and read back as null.
        dest.writeSerializable(this.file);
    }

    protected BoradUpLoadParams(Parcel in) {
        super(in);
        // The cast holds for any parcel produced by writeToParcel above, which always puts a File
        // or null in this slot.
        this.file = (File) in.readSerializable();
    }

    public static final Parcelable.Creator<BoradUpLoadParams> CREATOR = new Parcelable.Creator<BoradUpLoadParams>() {
        @Override
        public BoradUpLoadParams createFromParcel(Parcel source) {
            return new BoradUpLoadParams(source);
        }

        @Override
        public BoradUpLoadParams[] newArray(int size) {
            return new BoradUpLoadParams[size];
        }
    };
}
