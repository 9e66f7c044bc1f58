/*
 * Carries one statistics record between Android components as a Parcelable. It holds an int type
 * plus up to three payloads: a user info update, behavior info and custom event parameters.
 * Callers fill these through setters, writeToParcel flattens all four, and CREATOR rebuilds the
 * event through the protected Parcel constructor, which must read the fields in the same order
 * they were written.
 */
package com.solmelio.gansu.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.module_statistic.bean.param.CustomEventParams;
import com.solmelio.module_statistic.bean.param.UpdateUserInfo;
import com.solmelio.module_statistic.bean.param.UserBehaviorInfo;

public class BehaviorInfoEvent<T> implements Parcelable {

    private CustomEventParams customEventItemInfo;
    private int type;
    private UpdateUserInfo updateUserInfo;
    private UserBehaviorInfo userBehaviorInfo;

    public BehaviorInfoEvent() {
    }

    public CustomEventParams getCustomEventItemInfo() {
        return this.customEventItemInfo;
    }

    public int getType() {
        return this.type;
    }

    public UpdateUserInfo getUpdateUserInfo() {
        return this.updateUserInfo;
    }

    public UserBehaviorInfo getUserBehaviorInfo() {
        return this.userBehaviorInfo;
    }

    public void setCustomEventItemInfo(CustomEventParams customEventParams) {
        this.customEventItemInfo = customEventParams;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateUserInfo(UpdateUserInfo updateUserInfo) {
        this.updateUserInfo = updateUserInfo;
    }

    public void setUserBehaviorInfo(UserBehaviorInfo userBehaviorInfo) {
        this.userBehaviorInfo = userBehaviorInfo;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order (type, update info, behavior info, custom params) is not the field
     * declaration order. The Parcel constructor reads in exactly this sequence, so a new field
     * must be added at the same position in both methods or every later value shifts.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.type);
        parcel.writeParcelable(this.updateUserInfo, flags);
        parcel.writeParcelable(this.userBehaviorInfo, flags);
        parcel.writeParcelable(this.customEventItemInfo, flags);
    }

    protected BehaviorInfoEvent(Parcel parcel) {
        this.type = parcel.readInt();
        // Each payload is read with its own class's loader so that its CREATOR can be found; a
        // payload written as null reads back as null.
        this.updateUserInfo = (UpdateUserInfo) parcel.readParcelable(UpdateUserInfo.class.getClassLoader());
        this.userBehaviorInfo = (UserBehaviorInfo) parcel.readParcelable(UserBehaviorInfo.class.getClassLoader());
        this.customEventItemInfo = (CustomEventParams) parcel.readParcelable(CustomEventParams.class.getClassLoader());
    }

    public static final Creator<BehaviorInfoEvent> CREATOR = new Creator<BehaviorInfoEvent>() {
        public BehaviorInfoEvent createFromParcel(Parcel source) {
            return new BehaviorInfoEvent<>(source);
        }

        public BehaviorInfoEvent[] newArray(int size) {
            return new BehaviorInfoEvent[size];
        }
    };
}
