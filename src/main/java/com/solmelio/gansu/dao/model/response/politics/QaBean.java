/*
 * Holds one question-and-answer list row: the id, title, createtime, complainName and
 * handleUnitName strings plus the politicType and handleState ints. writeToParcel and the Parcel
 * constructor interleave ints and strings in the same sequence, and that sequence is the only
 * thing tying each value back to its field.
 */
package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

public class QaBean implements Parcelable {
    private String id;
    private String title;
    /**
     * Kept as a raw int. This class attaches no meaning to its values and passes them through
     * unchanged.
     */
    private int politicType;
    private String createtime;
    private String complainName;
    private String handleUnitName;
    private int handleState;

    public QaBean() {
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public int getPoliticType() { return politicType; }
    public String getCreatetime() { return createtime; }
    public String getComplainName() { return complainName; }
    public String getHandleUnitName() { return handleUnitName; }
    public int getHandleState() { return handleState; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.politicType);
        dest.writeString(this.createtime);
        dest.writeString(this.complainName);
        dest.writeString(this.handleUnitName);
        dest.writeInt(this.handleState);
    }

    /**
     * Reading an int where a string was written, or the reverse, misaligns every later field. Both
     * methods must therefore list all seven fields in the same order.
     */
    protected QaBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.politicType = in.readInt();
        this.createtime = in.readString();
        this.complainName = in.readString();
        this.handleUnitName = in.readString();
        this.handleState = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QaBean> CREATOR = new Creator<QaBean>() {
        @Override public QaBean createFromParcel(Parcel in) { return new QaBean(in); }
        @Override public QaBean[] newArray(int size) { return new QaBean[size]; }
    };
}
