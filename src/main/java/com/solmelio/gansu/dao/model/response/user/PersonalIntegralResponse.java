/*
 * Response that adds integral, grade and gradeIco strings after BaseResponse's fields. All three
 * are written and read in that order.
 */
package com.solmelio.gansu.dao.model.response.user;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

public class PersonalIntegralResponse extends BaseResponse {
    private String integral;
    private String grade;
    private String gradeIco;

    public PersonalIntegralResponse() {
    }

    public String getIntegral() { return integral; }
    public String getGrade() { return grade; }
    public String getGradeIco() { return gradeIco; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // integral is kept as a String, so its text passes through the parcel unchanged.
        dest.writeString(this.integral);
        dest.writeString(this.grade);
        dest.writeString(this.gradeIco);
    }

    protected PersonalIntegralResponse(Parcel in) {
        super(in);
        // The three reads follow super(in) in the same order as the writes; because all three are
        // strings, a wrong order would not fail, it would only shuffle the values.
        this.integral = in.readString();
        this.grade = in.readString();
        this.gradeIco = in.readString();
    }

    public static final Creator<PersonalIntegralResponse> CREATOR = new Creator<PersonalIntegralResponse>() {
        @Override public PersonalIntegralResponse createFromParcel(Parcel in) { return new PersonalIntegralResponse(in); }
        @Override public PersonalIntegralResponse[] newArray(int size) { return new PersonalIntegralResponse[size]; }
    };
}
