/*
 * Carries one vote id. getMap adds it as "voteId" after calling the base getMap, and writeToParcel
 * and the Parcel constructor move it as one string after BaseParam's data.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class VoteDetailParams extends BaseParam {
    private String voteId;

    public VoteDetailParams() {
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null voteId goes in as a null value, not as a missing key.
        map.put("voteId", voteId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.voteId);
    }

    /**
     * Reads the base data first through super(in), then voteId, the same order that writeToParcel
     * uses.
     */
    protected VoteDetailParams(Parcel in) {
        super(in);
        this.voteId = in.readString();
    }

    public static final Parcelable.Creator<VoteDetailParams> CREATOR = new Parcelable.Creator<VoteDetailParams>() {
        @Override
        public VoteDetailParams createFromParcel(Parcel source) {
            return new VoteDetailParams(source);
        }

        @Override
        public VoteDetailParams[] newArray(int size) {
            return new VoteDetailParams[size];
        }
    };
}
