/*
 * Reuses the GetQaListResponse parcel layout unchanged: base fields, the QaBean list and the page
 * number, with no fields of its own.
 */
package com.solmelio.gansu.dao.model.response.politics;

import android.os.Parcel;

public class GetOpenQaListResponse extends GetQaListResponse {
    public GetOpenQaListResponse() {
    }

    protected GetOpenQaListResponse(Parcel in) {
        super(in);
    }

    /**
     * Its own CREATOR is needed so that unparcelling yields this subclass rather than a
     * GetQaListResponse.
     */
    public static final Creator<GetOpenQaListResponse> CREATOR = new Creator<GetOpenQaListResponse>() {
        @Override public GetOpenQaListResponse createFromParcel(Parcel in) { return new GetOpenQaListResponse(in); }
        @Override public GetOpenQaListResponse[] newArray(int size) { return new GetOpenQaListResponse[size]; }
    };
}
