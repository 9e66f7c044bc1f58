/*
 * Wraps a single UserInfoBean so it can travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move only that one field, and CREATOR rebuilds the
 * event from the stream.
 */
package com.solmelio.gansu.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.response.user.UserInfoBean;

public class MediaCheckEvent implements Parcelable {

    private UserInfoBean userInfoBean;

    public MediaCheckEvent() {
    }

    public UserInfoBean getUserInfoBean() {
        return this.userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.userInfoBean, flags);
    }

    protected MediaCheckEvent(Parcel parcel) {
        // A null bean written by writeToParcel reads back as null, and UserInfoBean's class loader
        // lets its CREATOR be located.
        this.userInfoBean = (UserInfoBean) parcel.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<MediaCheckEvent> CREATOR = new Creator<MediaCheckEvent>() {
        public MediaCheckEvent createFromParcel(Parcel source) {
            return new MediaCheckEvent(source);
        }

        public MediaCheckEvent[] newArray(int size) {
            return new MediaCheckEvent[size];
        }
    };
}
