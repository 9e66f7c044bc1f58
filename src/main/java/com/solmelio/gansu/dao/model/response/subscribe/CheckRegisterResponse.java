/*
 * Returns an id and the phone's registration state as a string code, and parcels both after the
 * base response fields.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class CheckRegisterResponse extends BaseResponse {

    /**
     * These four codes are the string values that phoneStatus takes. Compare with equals, for
     * example STATE_REFUSE.equals(getPhoneStatus()) to detect a rejected application.
     */
    public static final String STATE_APPLYING = "0"; // 入驻审核中
    public static final String STATE_APPLIED = "1"; // 入驻审核通过
    public static final String STATE_REFUSE = "2"; // 入驻审核未通过
    public static final String STATE_REGISTER = "3"; // 入驻


    private String id;
    private String phoneStatus;  //0：注册中、1：已入驻、2：驳回、 3：未入驻


    public String getId() {
        return id;
    }

    public String getPhoneStatus() {
        // Returned as stored, so it is null when the field was never set, and then none of the
        // STATE_ constants match.
        return phoneStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoneStatus(String phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    public CheckRegisterResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written before phoneStatus, and the Parcel constructor reads them in that same
        // order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.phoneStatus);
    }

    protected CheckRegisterResponse(Parcel in) {
        super(in);
        this.id = in.readString();
        this.phoneStatus = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckRegisterResponse> CREATOR = new Creator<CheckRegisterResponse>() {
        @Override
        public CheckRegisterResponse createFromParcel(Parcel source) {
            return new CheckRegisterResponse(source);
        }

        @Override
        public CheckRegisterResponse[] newArray(int size) {
            return new CheckRegisterResponse[size];
        }
    };
}
