/*
 * Holds the detail of one question-and-answer entry: several int codes, several text fields, and
 * two lists of AttachBean attachments, one for video and one for pictures. writeToParcel writes
 * the eleven fields in declaration order, and the Parcel constructor reads them back in that same
 * order. Both lists are rebuilt through AttachBean.CREATOR.
 */
package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QaDetailBean implements Parcelable {
    private int qaType;
    private int politicType;
    private String createtime;
    private int handleState;
    /**
     * Stored as an int rather than a boolean and passed through as is. This class does not
     * interpret the value.
     */
    private int isOpen;
    private String handleUnitName;
    private String content;
    private String speakFirstId;
    private String speakUserId;
    private List<AttachBean> videoList;
    private List<AttachBean> picList;

    public QaDetailBean() {
    }

    public int getQaType() { return qaType; }
    public int getPoliticType() { return politicType; }
    public String getCreatetime() { return createtime; }
    public int getHandleState() { return handleState; }
    public int getIsOpen() { return isOpen; }
    public String getHandleUnitName() { return handleUnitName; }
    public String getContent() { return content; }
    public String getSpeakFirstId() { return speakFirstId; }
    public String getSpeakUserId() { return speakUserId; }
    public List<AttachBean> getVideoList() { return videoList; }
    public List<AttachBean> getPicList() { return picList; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.qaType);
        dest.writeInt(this.politicType);
        dest.writeString(this.createtime);
        dest.writeInt(this.handleState);
        dest.writeInt(this.isOpen);
        dest.writeString(this.handleUnitName);
        dest.writeString(this.content);
        dest.writeString(this.speakFirstId);
        dest.writeString(this.speakUserId);
        // The two lists go last and in this order, videoList then picList. Each is written with
        // its length ahead of its elements, or as a -1 marker when the list is null.
        dest.writeTypedList(this.videoList);
        dest.writeTypedList(this.picList);
    }

    protected QaDetailBean(Parcel in) {
        this.qaType = in.readInt();
        this.politicType = in.readInt();
        this.createtime = in.readString();
        this.handleState = in.readInt();
        this.isOpen = in.readInt();
        this.handleUnitName = in.readString();
        this.content = in.readString();
        this.speakFirstId = in.readString();
        this.speakUserId = in.readString();
        // Both lists are rebuilt with AttachBean.CREATOR, so changing an element type means
        // changing it here and in writeToParcel together. A list that was null on the sending side
        // comes back as null.
        this.videoList = in.createTypedArrayList(AttachBean.CREATOR);
        this.picList = in.createTypedArrayList(AttachBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QaDetailBean> CREATOR = new Creator<QaDetailBean>() {
        @Override public QaDetailBean createFromParcel(Parcel in) { return new QaDetailBean(in); }
        @Override public QaDetailBean[] newArray(int size) { return new QaDetailBean[size]; }
    };
}
