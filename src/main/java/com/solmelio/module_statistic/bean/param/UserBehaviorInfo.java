/*
 * Describes one user action report and passes it through a Parcel. It records which user, device
 * and app acted, the action type, and the data for that kind of action: login context, page,
 * browse data, search, inquiry, disinterest or follow details. writeToParcel and the protected
 * Parcel constructor walk the fields in one shared order, nesting LoginBehavior, PageInfoBean and
 * BrowseActionBean as Parcelables. Each nested object's own write and read order therefore also
 * shapes this parcel. Fields that do not apply to the chosen action can stay null or 0 and
 * round-trip unchanged.
 */
package com.solmelio.module_statistic.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBehaviorInfo implements Parcelable {
    /*应用id*/
    private String appId;

    /*平台id*/
    private String platformId;
    /*用户id*/
    private String userId;

    /*用户行为种类
     * login: 登陆
     * logout:退出
     * browse: 浏览
     * search: 搜索
     * disinterest：不感兴趣
     * focus : 关注
     * disFocus: 取消关注
     */
    private String actType;
    /*底层设备号*/
    private String devId;
    /*登录行为*/
    private LoginBehavior context;
    /*页面数据*/
    private PageInfoBean pageInfo;
    /*浏览数据*/
    private BrowseActionBean browseAction;
    /*搜索字段*/
    private String searchWord;
    /*搜索类型*/
    private int searchType;
    /*问政类型*/
    private String wenZhengType;
    /*问答和来信*/
    private String questionAndLetter;
    /*问答和来信类型*/
    private int questionAndLetterType;
    /*不喜欢的id*/
    private String disinterestId;
    /*关注类型*/
    private int focusType;
    /*关注内容*/
    private String focusContent;

    /**
     * Used when building a report through setters. Every field starts as null, or 0 for the ints.
     */
    public UserBehaviorInfo() {
    }

    public void setFocusType(int focusType) {
        this.focusType = focusType;
    }

    public String getAppId() {
        return appId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDisinterestId(String disinterestId) {
        this.disinterestId = disinterestId;
    }

    public String getDevId() {
        return devId;
    }

    public String getDisinterestId() {
        return disinterestId;
    }

    public String getFocusContent() {
        return focusContent;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getQuestionAndLetter() {
        return questionAndLetter;
    }

    public int getQuestionAndLetterType() {
        return questionAndLetterType;
    }

    public int getSearchType() {
        return searchType;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public String getUserId() {
        return userId;
    }

    public String getWenZhengType() {
        return wenZhengType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence below is the wire format shared with the Parcel constructor. Inserting a field
     * means adding it at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested LoginBehavior is written first, before the id strings, so its five fields are
        // laid out at the start of this parcel.
        dest.writeParcelable(this.context, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.actType);
        // pageInfo and browseAction follow actType. A null one is written as a null marker and
        // read back as null.
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeParcelable(this.browseAction, flags);
        dest.writeString(this.searchWord);
        // searchType, questionAndLetterType and focusType are ints, so an unset value is written
        // and read back as 0.
        dest.writeInt(this.searchType);
        dest.writeString(this.wenZhengType);
        dest.writeString(this.questionAndLetter);
        dest.writeInt(this.questionAndLetterType);
        dest.writeString(this.disinterestId);
        dest.writeInt(this.focusType);
        dest.writeString(this.focusContent);
    }

    protected UserBehaviorInfo(Parcel in) {
        // Reading starts with the LoginBehavior, mirroring writeToParcel. Each readParcelable gets
        // the nested class's loader so its CREATOR can be found.
        this.context = in.readParcelable(LoginBehavior.class.getClassLoader());
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.actType = in.readString();
        this.pageInfo = in.readParcelable(PageInfoBean.class.getClassLoader());
        this.browseAction = in.readParcelable(BrowseActionBean.class.getClassLoader());
        this.searchWord = in.readString();
        this.searchType = in.readInt();
        this.wenZhengType = in.readString();
        this.questionAndLetter = in.readString();
        this.questionAndLetterType = in.readInt();
        this.disinterestId = in.readString();
        this.focusType = in.readInt();
        this.focusContent = in.readString();
    }

    /**
     * The framework locates this CREATOR by name to rebuild reports, for example when one arrives
     * in an Intent extra or Bundle.
     */
    public static final Parcelable.Creator<UserBehaviorInfo> CREATOR = new Parcelable.Creator<UserBehaviorInfo>() {
        @Override
        public UserBehaviorInfo createFromParcel(Parcel source) {
            return new UserBehaviorInfo(source);
        }

        @Override
        public UserBehaviorInfo[] newArray(int size) {
            return new UserBehaviorInfo[size];
        }
    };

    /**
     * Stores the LoginBehavior reference as given, so later changes to that object are included
     * when this report is parcelled.
     */
    public void setContext(LoginBehavior context) {
        this.context = context;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public LoginBehavior getContext() {
        return context;
    }

    public void setFocusContent(String focusContent) {
        this.focusContent = focusContent;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setQuestionAndLetter(String questionAndLetter) {
        this.questionAndLetter = questionAndLetter;
    }

    public int getFocusType() {
        return focusType;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setWenZhengType(String wenZhengType) {
        this.wenZhengType = wenZhengType;
    }

    public String getActType() {
        return actType;
    }

    public void setQuestionAndLetterType(int questionAndLetterType) {
        this.questionAndLetterType = questionAndLetterType;
    }

    public BrowseActionBean getBrowseAction() {
        return browseAction;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    /**
     * Stores the given PageInfoBean reference without copying it.
     */
    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setBrowseAction(BrowseActionBean browseAction) {
        this.browseAction = browseAction;
    }

    /**
     * Each constant's name() gives the same string as one of the act types listed on the actType
     * field, for example browse or disFocus.
     */
    public enum ActionType {
        login, logout, browse, search, disinterest, focus, disFocus
    }

    public enum InquiryType {
        counsel, complaint, write, baoliao
    }
}
