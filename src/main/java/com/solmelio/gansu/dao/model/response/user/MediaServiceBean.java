/*
 * Parcelable service entry with a code, a name, an id, a RuleBean list and a boolean selsect.
 * selsect is the only field with a setter. Values are parceled in the order selsect, code, rule,
 * name, id.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaServiceBean implements Parcelable {
    private boolean selsect;
    private String code;
    private List<RuleBean> rule;
    private String name;
    private String id;

    public MediaServiceBean() {
    }

    public boolean isSelsect() { return selsect; }
    /**
     * The only mutator here, letting callers change the selection after the bean is built; a later
     * parcel carries the change through the byte written below.
     */
    public void setSelsect(boolean selsect) { this.selsect = selsect; }
    public String getCode() { return code; }
    public List<RuleBean> getRule() { return rule; }
    public String getName() { return name; }
    public String getId() { return id; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as a byte: 1 for true, 0 for false.
        dest.writeByte(this.selsect ? (byte) 1 : (byte) 0);
        dest.writeString(this.code);
        dest.writeTypedList(this.rule);
        dest.writeString(this.name);
        dest.writeString(this.id);
    }

    protected MediaServiceBean(Parcel in) {
        // Any nonzero byte reads as true, so the 1 written above maps back to true and 0 to false.
        this.selsect = in.readByte() != 0;
        this.code = in.readString();
        // Each rule is rebuilt through RuleBean.CREATOR; a list written as null stays null.
        this.rule = in.createTypedArrayList(RuleBean.CREATOR);
        this.name = in.readString();
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaServiceBean> CREATOR = new Creator<MediaServiceBean>() {
        @Override public MediaServiceBean createFromParcel(Parcel in) { return new MediaServiceBean(in); }
        @Override public MediaServiceBean[] newArray(int size) { return new MediaServiceBean[size]; }
    };
}
