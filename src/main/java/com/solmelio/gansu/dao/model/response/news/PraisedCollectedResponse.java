/*
 * Holds six lists of string ids, grouped as collected or praised across content, mp content, mp
 * questions and live entries. Each list is written with writeStringList after the superclass
 * fields and rebuilt with createStringArrayList in the same order. All six share one type, so
 * swapping two lines on either side would put ids into the wrong list without any error.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class PraisedCollectedResponse extends BaseResponse {
    private List<String> contentCollectList;
    private List<String> contentPraiseList;
    private List<String> mpContentCollectList;
    private List<String> mpContentPraiseList;
    private List<String> mpQuestionPraiseList;
    private List<String> livePraiseList;

    public PraisedCollectedResponse() {
    }

    public List<String> getContentCollectList() { return contentCollectList; }
    public List<String> getContentPraiseList() { return contentPraiseList; }
    public List<String> getMpContentCollectList() { return mpContentCollectList; }
    public List<String> getMpContentPraiseList() { return mpContentPraiseList; }
    public List<String> getMpQuestionPraiseList() { return mpQuestionPraiseList; }
    public List<String> getLivePraiseList() { return livePraiseList; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList stores a null list as a length of -1, and createStringArrayList returns
        // null for it. An absent list and an empty list therefore stay distinct after the round
        // trip.
        dest.writeStringList(this.contentCollectList);
        dest.writeStringList(this.contentPraiseList);
        dest.writeStringList(this.mpContentCollectList);
        dest.writeStringList(this.mpContentPraiseList);
        dest.writeStringList(this.mpQuestionPraiseList);
        dest.writeStringList(this.livePraiseList);
    }

    protected PraisedCollectedResponse(Parcel in) {
        super(in);
        // A new ArrayList is built for each list on read, in the same sequence as the writes.
        this.contentCollectList = in.createStringArrayList();
        this.contentPraiseList = in.createStringArrayList();
        this.mpContentCollectList = in.createStringArrayList();
        this.mpContentPraiseList = in.createStringArrayList();
        this.mpQuestionPraiseList = in.createStringArrayList();
        this.livePraiseList = in.createStringArrayList();
    }

    public static final Creator<PraisedCollectedResponse> CREATOR = new Creator<PraisedCollectedResponse>() {
        @Override public PraisedCollectedResponse createFromParcel(Parcel in) { return new PraisedCollectedResponse(in); }
        @Override public PraisedCollectedResponse[] newArray(int size) { return new PraisedCollectedResponse[size]; }
    };
}
