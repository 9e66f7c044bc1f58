/*
 * Carries an old and a new password for a password change. getMap adds both to the base map under
 * "oldPass" and "newPass", and the parcel methods write them after the base fields in that order,
 * which the constructor reads back in the same order.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ModifyPwdParams extends BaseParam {
    private String oldPass;
    /**
     * Taken as given; the code does not compare it with oldPass or check it in any way.
     */
    private String newPass;

    public ModifyPwdParams() {
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base logic runs first, then both keys are put into the same inherited map, which is
        // returned; unset values are stored as nulls.
        super.getMap();
        map.put("oldPass", oldPass);
        map.put("newPass", newPass);
        return map;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.oldPass);
        // newPass must stay second; if the two writes or the two reads were reordered, the old and
        // new values would be swapped with no error.
        dest.writeString(this.newPass);
    }

    protected ModifyPwdParams(Parcel in) {
        super(in);
        this.oldPass = in.readString();
        // Mirrors the write order, reading oldPass first and then newPass.
        this.newPass = in.readString();
    }

    public static final Parcelable.Creator<ModifyPwdParams> CREATOR = new Parcelable.Creator<ModifyPwdParams>() {
        @Override
        public ModifyPwdParams createFromParcel(Parcel source) {
            return new ModifyPwdParams(source);
        }

        @Override
        public ModifyPwdParams[] newArray(int size) {
            return new ModifyPwdParams[size];
        }
    };
}
