/*
 * Response model for one item's details: check explanation and check time, state, title, user
 * name, creation time, content and a list of attachments. It extends the base response and writes
 * its own fields after the base state, then reads them back in the same order. The attachment list
 * is rebuilt through BurstAttachBean's Creator.
 */
package com.solmelio.gansu.dao.model.response.burst;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class BurstDetailResult extends BaseResponse {
    private String checkExplain;
    private String checkTime;
    private int state;
    private String title;
    private String userName;
    private String createtime;
    private String content;
    private List<BurstAttachBean> burstFileList;

    public BurstDetailResult() {
    }

    public String getCheckExplain() { return checkExplain; }
    public String getCheckTime() { return checkTime; }
    public int getState() { return state; }
    public String getTitle() { return title; }
    public String getUserName() { return userName; }
    public String getCreatetime() { return createtime; }
    public String getContent() { return content; }
    public List<BurstAttachBean> getBurstFileList() { return burstFileList; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.checkExplain);
        dest.writeString(this.checkTime);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeString(this.userName);
        dest.writeString(this.createtime);
        dest.writeString(this.content);
        // The list is written last. A null list is written as a marker and comes back null, while
        // an empty list comes back empty.
        dest.writeTypedList(this.burstFileList);
    }

    protected BurstDetailResult(Parcel in) {
        super(in);
        this.checkExplain = in.readString();
        this.checkTime = in.readString();
        this.state = in.readInt();
        this.title = in.readString();
        this.userName = in.readString();
        this.createtime = in.readString();
        this.content = in.readString();
        // Must stay the final read because it is the final write. Each element is built by
        // BurstAttachBean.CREATOR.
        this.burstFileList = in.createTypedArrayList(BurstAttachBean.CREATOR);
    }

    public static final Creator<BurstDetailResult> CREATOR = new Creator<BurstDetailResult>() {
        @Override public BurstDetailResult createFromParcel(Parcel in) { return new BurstDetailResult(in); }
        @Override public BurstDetailResult[] newArray(int size) { return new BurstDetailResult[size]; }
    };
}
