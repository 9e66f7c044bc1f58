/*
 * Models a comment on a piece of content together with that content's id, title and type, a level,
 * a list-pattern value and a list of child comments of the same type. The whole tree is parceled
 * recursively. The write and read sequences line up step by step, including contentTitle and
 * mListpattern, which appear a second time at the end of both.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseListResponse;

import java.util.List;

public class MediaCommentListResponse extends BaseListResponse {

    private String id;
    private String content;
    private String userId;
    private String userName;
    private String userPortrait;
    private String state;
    private String createTime;
    private String contentId; //新闻id
    private String contentTitle; //信息名称
    private int contentType;  //1 新闻 2 头条 3图集 4地方动态 
    private int level;
    private int mListpattern;
    private List<MediaCommentListResponse> list;


    /**
     * isExpand is declared below these accessors. It defaults to false and is parceled as a byte.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * 是否展开 子评论的标志位
     */
    private boolean isExpand;


    public MediaCommentListResponse() {
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public List<MediaCommentListResponse> getList() {
        return list;
    }

    public String getState() {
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

    public int getmListpattern() {
        return mListpattern;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setList(List<MediaCommentListResponse> list) {
        this.list = list;
    }

    public void setState(String state) {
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

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order after the base fields is nine strings, three ints, the child list and the
        // expand byte, then contentTitle and mListpattern once more. The reader must consume every
        // one of these, repeats included, or anything read after this object in the parcel would
        // be shifted.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.state);
        dest.writeString(this.createTime);
        dest.writeString(this.contentId);
        dest.writeString(this.contentTitle);
        dest.writeInt(this.contentType);
        dest.writeInt(this.level);
        dest.writeInt(this.mListpattern);
        // writeTypedList recurses into each child's writeToParcel, so each child's own children
        // and repeated tail fields are nested inside this list's bytes.
        dest.writeTypedList(this.list);
        // The flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeString(this.contentTitle);
        dest.writeInt(this.mListpattern);
    }

    protected MediaCommentListResponse(Parcel in) {
        super(in);
        this.id = in.readString();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.state = in.readString();
        this.createTime = in.readString();
        this.contentId = in.readString();
        this.contentTitle = in.readString();
        this.contentType = in.readInt();
        this.level = in.readInt();
        this.mListpattern = in.readInt();
        // Child comments are rebuilt through this class's CREATOR, and so through this
        // constructor. A list written as null comes back as null.
        this.list = in.createTypedArrayList(MediaCommentListResponse.CREATOR);
        this.isExpand = in.readByte() != 0;
        // These two reads consume the repeated tail written by writeToParcel, overwriting
        // contentTitle and mListpattern with the same values read above. Dropping them on one side
        // only would shift the parcel for whatever follows.
        this.contentTitle = in.readString();
        this.mListpattern = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android and the nested createTypedArrayList call this static CREATOR to rebuild instances;
     * newArray allocates an array of nulls.
     */
    public static final Creator<MediaCommentListResponse> CREATOR = new Creator<MediaCommentListResponse>() {
        @Override
        public MediaCommentListResponse createFromParcel(Parcel source) {
            return new MediaCommentListResponse(source);
        }

        @Override
        public MediaCommentListResponse[] newArray(int size) {
            return new MediaCommentListResponse[size];
        }
    };
}
