/*
 * Describes one activity with an id, an int type, an end time and a name on top of the
 * BaseResponse fields. RftBaseActivityResult uses it as a list element, so each element writes its
 * own base fields ahead of these four values when the list is parcelled.
 */
package com.solmelio.gansu.dao.model.response.rtf;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class RftActivityListResult extends BaseResponse {
    private String activityId;
    private int activityType;
    private String activityEndTime;
    private String activityName;

    public RftActivityListResult() {
    }

    public String getActivityId() { return activityId; }
    public int getActivityType() { return activityType; }
    public String getActivityEndTime() { return activityEndTime; }
    public String getActivityName() { return activityName; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first to match super(in); activityType is the only int among the four
        // values, read with readInt in the second slot.
        super.writeToParcel(dest, flags);
        dest.writeString(this.activityId);
        dest.writeInt(this.activityType);
        dest.writeString(this.activityEndTime);
        dest.writeString(this.activityName);
    }

    protected RftActivityListResult(Parcel in) {
        super(in);
        this.activityId = in.readString();
        this.activityType = in.readInt();
        this.activityEndTime = in.readString();
        this.activityName = in.readString();
    }

    public static final Creator<RftActivityListResult> CREATOR = new Creator<RftActivityListResult>() {
        @Override public RftActivityListResult createFromParcel(Parcel in) { return new RftActivityListResult(in); }
        @Override public RftActivityListResult[] newArray(int size) { return new RftActivityListResult[size]; }
    };
}
