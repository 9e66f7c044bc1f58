/*
 * Carries a user id, user name, question id and price for a payment request, and turns them into a
 * string map for sending and into a Parcel for passing between components. The setters fill the
 * fields. getMap builds its entries on top of the base class's entries. writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.solmelio.gansu.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class QuestionWatchPayParams extends BaseParam {
    private String userId;
    private String username;
    private String questionId;
    private String price;

    public QuestionWatchPayParams() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base entries are filled first. The keys below are then added to the same inherited
        // map, which is what gets returned.
        super.getMap();
        // userId is sent only when it is non-null and non-empty. The other three keys are always
        // put, even with null values, which HashMap accepts.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        map.put("username", username);
        map.put("questionId", questionId);
        map.put("price", price);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class state is written first here and read first in the Parcel constructor. The
        // four strings after it must stay in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.questionId);
        dest.writeString(this.price);
    }

    protected QuestionWatchPayParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.username = in.readString();
        this.questionId = in.readString();
        this.price = in.readString();
    }

    public static final Parcelable.Creator<QuestionWatchPayParams> CREATOR = new Parcelable.Creator<QuestionWatchPayParams>() {
        @Override
        public QuestionWatchPayParams createFromParcel(Parcel source) {
            return new QuestionWatchPayParams(source);
        }

        @Override
        public QuestionWatchPayParams[] newArray(int size) {
            return new QuestionWatchPayParams[size];
        }
    };
}
