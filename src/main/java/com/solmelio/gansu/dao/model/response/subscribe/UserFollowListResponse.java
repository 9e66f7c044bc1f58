/*
 * Carries a list of strings on top of the base response. The list is parcelled after the base
 * fields with writeStringList and read back with createStringArrayList.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class UserFollowListResponse extends BaseResponse {
    private List<String> list;

    public UserFollowListResponse() {
    }

    public List<String> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.list);
    }

    protected UserFollowListResponse(Parcel in) {
        super(in);
        // A null list is written as a count of -1 and comes back as null, while an empty list
        // comes back as an empty ArrayList.
        this.list = in.createStringArrayList();
    }

    public static final Creator<UserFollowListResponse> CREATOR = new Creator<UserFollowListResponse>() {
        @Override public UserFollowListResponse createFromParcel(Parcel in) { return new UserFollowListResponse(in); }
        @Override public UserFollowListResponse[] newArray(int size) { return new UserFollowListResponse[size]; }
    };
}
