/*
 * Wraps a list of AnswerBean after the BaseResponse fields so the reply can be parcelled.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class AnswerResponse extends BaseResponse {
    private List<AnswerBean> list;

    public AnswerResponse() {
    }

    public List<AnswerBean> getList() { return list; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then the list, matching super(in) followed by createTypedArrayList in
        // the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected AnswerResponse(Parcel in) {
        super(in);
        // A null list comes back null and an empty one as an empty ArrayList.
        this.list = in.createTypedArrayList(AnswerBean.CREATOR);
    }

    public static final Creator<AnswerResponse> CREATOR = new Creator<AnswerResponse>() {
        @Override public AnswerResponse createFromParcel(Parcel in) { return new AnswerResponse(in); }
        @Override public AnswerResponse[] newArray(int size) { return new AnswerResponse[size]; }
    };
}
