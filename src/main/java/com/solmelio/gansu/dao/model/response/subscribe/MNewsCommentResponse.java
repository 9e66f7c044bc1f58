/*
 * Models one comment with its author, reply target, counts and flags, plus a list of child
 * comments of the same type, forming a tree that is parceled recursively. getPraiseNum adjusts the
 * stored like count against the like flag. hasExpand is a view flag that is parceled along with
 * the other fields. writeToParcel and the Parcel constructor share one field order: ten strings,
 * six ints, the child list, then the expand byte.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;

import java.util.List;

public class MNewsCommentResponse extends BaseResponse {

    /**
     * NO_REVIEW_REQUIRED and DONE_FLAG both equal 1, so the field a 1 is compared against decides
     * its meaning. getPraiseNum compares isPraise with DONE_FLAG.
     */
    public static final int NO_REVIEW_REQUIRED = 1; //无需审核
    public static final int NOT_DO_FLAG = 0;//点赞未处理
    public static final int DONE_FLAG = 1;  //点赞处理过


    private String id;
    private String content;
    private String userId;
    private String userName;
    private String userPortrait;
    private String otherSiteName;
    private String commentTemplate;
    private String createTime;
    private String beCommentName;
    private String beCommentPortrait;
    private int childNum;
    private int isFromOtherSite;
    private int praiseNum;
    private int isPraise;
    private int level;
    private int state;
    private List<MNewsCommentResponse> list;
    // 是否展开 子评论的标志位
    private boolean hasExpand = false;

    public MNewsCommentResponse() {
    }

    public String getBeCommentName() {
        return beCommentName;
    }

    public String getBeCommentPortrait() {
        return beCommentPortrait;
    }

    public int getChildNum() {
        return childNum;
    }

    public String getCommentTemplate() {
        return commentTemplate;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getIsFromOtherSite() {
        return isFromOtherSite;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getLevel() {
        return level;
    }

    public List<MNewsCommentResponse> getList() {
        return list;
    }

    public String getOtherSiteName() {
        return otherSiteName;
    }

    /**
     * 已点赞时点赞数至少为1，否则返回praiseNum
     * @return PraiseNum
     */
    public int getPraiseNum() {
        // A liked comment never shows a count below 1. With isPraise 1 and praiseNum 0 (or -2) the
        // result is 1, and with isPraise 1 and praiseNum 5 it is 5. With isPraise 0 the stored
        // praiseNum is returned unchanged, even when it is 0 or negative.
        if (isPraise==DONE_FLAG){
            return praiseNum<=0?1:praiseNum;
        }
        return praiseNum;
    }

    public int getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setBeCommentName(String beCommentName) {
        this.beCommentName = beCommentName;
    }

    public void setBeCommentPortrait(String beCommentPortrait) {
        this.beCommentPortrait = beCommentPortrait;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public void setCommentTemplate(String commentTemplate) {
        this.commentTemplate = commentTemplate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFromOtherSite(int isFromOtherSite) {
        this.isFromOtherSite = isFromOtherSite;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setList(List<MNewsCommentResponse> list) {
        this.list = list;
    }

    public void setOtherSiteName(String otherSiteName) {
        this.otherSiteName = otherSiteName;
    }

    /**
     * Stores the raw value; the at-least-one rule applies only when reading through getPraiseNum.
     */
    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields come first, then the ten strings and six ints in declared order.
        // praiseNum is parceled raw, not through getPraiseNum.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.otherSiteName);
        dest.writeString(this.commentTemplate);
        dest.writeString(this.createTime);
        dest.writeString(this.beCommentName);
        dest.writeString(this.beCommentPortrait);
        dest.writeInt(this.childNum);
        dest.writeInt(this.isFromOtherSite);
        dest.writeInt(this.praiseNum);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.level);
        dest.writeInt(this.state);
        // The child list follows the ints. writeTypedList writes a count and then recurses into
        // each child's writeToParcel, and a null list is written as a negative count.
        dest.writeTypedList(this.list);
        // hasExpand travels as a byte, 1 for true and 0 for false.
        dest.writeByte(this.hasExpand ? (byte) 1 : (byte) 0);
    }

    protected MNewsCommentResponse(Parcel in) {
        super(in);
        this.id = in.readString();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.otherSiteName = in.readString();
        this.commentTemplate = in.readString();
        this.createTime = in.readString();
        this.beCommentName = in.readString();
        this.beCommentPortrait = in.readString();
        this.childNum = in.readInt();
        this.isFromOtherSite = in.readInt();
        this.praiseNum = in.readInt();
        this.isPraise = in.readInt();
        this.level = in.readInt();
        this.state = in.readInt();
        // Children are rebuilt with this class's own CREATOR, which recurses through this
        // constructor. A list written as null comes back as null.
        this.list = in.createTypedArrayList(MNewsCommentResponse.CREATOR);
        // Any nonzero byte reads as true, matching the 1/0 written above.
        this.hasExpand = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MNewsCommentResponse> CREATOR = new Creator<MNewsCommentResponse>() {
        @Override
        public MNewsCommentResponse createFromParcel(Parcel source) {
            return new MNewsCommentResponse(source);
        }

        @Override
        public MNewsCommentResponse[] newArray(int size) {
            return new MNewsCommentResponse[size];
        }
    };
}
