/*
 * Extends BaseListResponse with a page number and a comment list, and flattens them into a Parcel
 * after the base list state. The constructor sits before writeToParcel in the file, but both
 * follow one order: base part, pageNum as an int, then the list through
 * MediaCommentListResponse.CREATOR.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

/**
 * A page of the comments on a media content, each a MediaCommentListResponse.
 */
public class MediaCommentResult extends BaseListResponse {
    /**
     * Kept exactly as given; nothing here checks it against a range or against the list size.
     */
    private int pageNum;
    private List<MediaCommentListResponse> list;

    public MediaCommentResult() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<MediaCommentListResponse> getList() {
        return list;
    }

    protected MediaCommentResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        // A list written as null comes back as null, not as an empty list.
        this.list = in.createTypedArrayList(MediaCommentListResponse.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeTypedList(this.list);
    }

    public static final Creator<MediaCommentResult> CREATOR = new Creator<MediaCommentResult>() {
        @Override public MediaCommentResult createFromParcel(Parcel in) { return new MediaCommentResult(in); }
        @Override public MediaCommentResult[] newArray(int size) { return new MediaCommentResult[size]; }
    };
}
