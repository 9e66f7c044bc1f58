/*
 * Carries a shootId together with a page number and page size for one request. getMap runs
 * BaseParam's version first and then adds these three values as strings to the inherited map.
 * writeToParcel and the Parcel constructor handle the same fields, with BaseParam's part first.
 */
package com.solmelio.gansu.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ShotCommentListParams extends BaseParam {
    private String shootId;
    private int pageNum;
    private int pageSize;

    public ShotCommentListParams() {
    }

    public void setShootId(String shootId) {
        this.shootId = shootId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null shootId still produces a "shootId" key with a null value.
        map.put("shootId", shootId);
        map.put("pageNum", String.valueOf(pageNum));
        // String.valueOf turns pageNum 4 into "4" and an unset pageSize into "0".
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.shootId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * The order must stay string, int, int to match writeToParcel.
     */
    protected ShotCommentListParams(Parcel in) {
        super(in);
        this.shootId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<ShotCommentListParams> CREATOR = new Parcelable.Creator<ShotCommentListParams>() {
        @Override
        public ShotCommentListParams createFromParcel(Parcel source) {
            return new ShotCommentListParams(source);
        }

        @Override
        public ShotCommentListParams[] newArray(int size) {
            return new ShotCommentListParams[size];
        }
    };
}
