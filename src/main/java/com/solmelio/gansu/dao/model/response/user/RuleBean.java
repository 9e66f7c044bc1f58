/*
 * Parcelable rule with a code, a price held as a String and an int value, parceled in that order
 * with no parent data. MediaServiceBean reads lists of it through CREATOR.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class RuleBean implements Parcelable {
    private String code;
    private String price;
    private int value;

    public RuleBean() {
    }

    public String getCode() { return code; }
    public String getPrice() { return price; }
    public int getValue() { return value; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // price stays a String through the parcel, so its text is kept exactly as it was set.
        dest.writeString(this.price);
        dest.writeInt(this.value);
    }

    protected RuleBean(Parcel in) {
        this.code = in.readString();
        this.price = in.readString();
        // value is the only int, read last because it was written last.
        this.value = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RuleBean> CREATOR = new Creator<RuleBean>() {
        @Override public RuleBean createFromParcel(Parcel in) { return new RuleBean(in); }
        @Override public RuleBean[] newArray(int size) { return new RuleBean[size]; }
    };
}
