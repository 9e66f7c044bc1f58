/*
 * Carries paging values for a comment list request. getMap turns both ints into decimal strings
 * under "pageNum" and "pageSize", and the parcel methods write them as ints after the base fields
 * in that same order, which the constructor reads back in that order.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class MyCommentsParams extends BaseParam {
    /**
     * Stays 0 until setPageNum is called, and nothing here enforces a minimum or maximum.
     */
    private int pageNum;
    private int pageSize;

    public MyCommentsParams() {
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
        // String.valueOf renders decimal text, so pageNum 3 with pageSize 10 gives "3" and "10",
        // while unset fields give "0" for both.
        map.put("pageNum", String.valueOf(pageNum));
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
        // Ints are positional in a Parcel, so this pageNum-then-pageSize order must match the two
        // readInt calls in the constructor.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    protected MyCommentsParams(Parcel in) {
        super(in);
        // Comes after super(in) because the base fields were written ahead of these ints.
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<MyCommentsParams> CREATOR = new Parcelable.Creator<MyCommentsParams>() {
        @Override
        public MyCommentsParams createFromParcel(Parcel source) {
            return new MyCommentsParams(source);
        }

        @Override
        public MyCommentsParams[] newArray(int size) {
            return new MyCommentsParams[size];
        }
    };
}
