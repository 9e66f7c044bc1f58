/*
 * Builds analytics records of user actions and posts them on the default EventBus, leaving
 * delivery to whichever subscriber handles BehaviorInfoEvent. Every method except
 * reportCustomEvent starts from buildBaseInfo, which fills the app, platform, device and user ids.
 * The reporting methods then set an action type and that action's fields, wrap the record in a
 * BehaviorInfoEvent with type 2 and post it. reportCustomEvent instead stamps the same ids onto a
 * caller's CustomEventParams and posts it with type 3. The static lastEvent is set by reportOpen
 * and cleared by reportClose and reportEvent, and buildLogoutInfo returns its record without
 * posting.
 */
package com.solmelio.gansu.core.utils;

import android.os.Build;
import android.text.TextUtils;

import com.luck.picture.lib.media.utils.AndroidUtil;
import com.solmelio.gansu.common.constants.AppConstants;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.AppUtils;
import com.solmelio.gansu.common.utils.NetworkUtil;
import com.solmelio.gansu.dao.cache.DeviceIdHelper;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.BehaviorInfoEvent;
import com.solmelio.module_statistic.bean.param.BrowseActionBean;
import com.solmelio.module_statistic.bean.param.CustomEventParams;
import com.solmelio.module_statistic.bean.param.DevInfoBean;
import com.solmelio.module_statistic.bean.param.GcBean;
import com.solmelio.module_statistic.bean.param.LoginBehavior;
import com.solmelio.module_statistic.bean.param.PageInfoBean;
import com.solmelio.module_statistic.bean.param.UserBehaviorInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 埋点事件发送
 *
 */
public class BehaviorReporter {
    /**
     * Type codes for BehaviorInfoEvent; the user-behavior reports below set the literal 2, equal
     * to EVENT_TYPE_2, while reportCustomEvent uses EVENT_TYPE_3.
     */
    public final static int EVENT_TYPE_1 = 1;
    public final static int EVENT_TYPE_2 = 2;
    public final static int EVENT_TYPE_3 = 3;

    /**
     * Holds the open event posted most recently by reportOpen, or null after reportClose or
     * reportEvent; being public and static, it is shared by every caller and reflects whichever of
     * those calls ran last.
     */
    public static BehaviorInfoEvent lastEvent;

    /**
     * 上报搜索事件
     *
     * @param searchType 搜索类型
     * @param word       搜索关键词
     */
    public static void reportSearch(int searchType, String word) {
        // The search type and word are copied as given, with no check for an empty or null word.
        UserBehaviorInfo userBehaviorInfo = buildBaseInfo();
        userBehaviorInfo.setActType(UserBehaviorInfo.ActionType.search.name());
        userBehaviorInfo.setSearchType(searchType);
        userBehaviorInfo.setSearchWord(word);
        BehaviorInfoEvent<UserBehaviorInfo> event = new BehaviorInfoEvent<>();
        event.setUserBehaviorInfo(userBehaviorInfo);
        event.setType(2);
        EventBus.getDefault().post(event);
    }

    public static void reportLogin() {
        UserBehaviorInfo info = buildBaseInfo();
        info.setActType(UserBehaviorInfo.ActionType.login.name());
        // Device snapshot sent only with login records; osVersion is the numeric SDK level, so API
        // level 33 is sent as "33", and networkType is the name of the enum constant NetworkUtil
        // returns.
        DevInfoBean devInfo = new DevInfoBean();
        devInfo.setClientType("app");
        devInfo.setOs("Android");
        devInfo.setImsi(AndroidUtil.getImsi(AppContextHolder.getContext()));
        devInfo.setOsVersion(String.valueOf(android.os.Build.VERSION.SDK_INT));
        devInfo.setNetworkType(NetworkUtil.getNetworkType(AppContextHolder.getContext()).name());
        devInfo.setOperatorName(NetworkUtil.getOperatorName(AppContextHolder.getContext()));
        devInfo.setAppVersion(AndroidUtil.getVersionName(AppContextHolder.getContext()));
        devInfo.setDeviceModel(AppUtils.getDeviceModel());

        LoginBehavior loginBehavior = new LoginBehavior();
        loginBehavior.setDevInfo(devInfo);
        // Coordinates and street name are read from LocationHolder at the moment of the call, so
        // the record carries whatever location it held then.
        loginBehavior.setGc(new GcBean(LocationHolder.getInstance().getLatitude(), LocationHolder.getInstance().getLongitude()));
        loginBehavior.setStreetName(LocationHolder.getInstance().getStreetName());
        // Login time is the current epoch time in milliseconds, written as a decimal string.
        loginBehavior.setTime(String.valueOf(System.currentTimeMillis()));
        loginBehavior.setIp(NetworkUtil.getIpAddress(AppContextHolder.getContext()));

        // The login details travel in the record's context field rather than in dedicated fields.
        info.setContext(loginBehavior);

        BehaviorInfoEvent<UserBehaviorInfo> event = new BehaviorInfoEvent<>();
        event.setUserBehaviorInfo(info);
        event.setType(2);
        EventBus.getDefault().post(event);
    }

    /**
     * Builds the logout record with the same ids as every report but returns it without posting,
     * so nothing is sent unless the caller does it.
     */
    public static UserBehaviorInfo buildLogoutInfo() {
        UserBehaviorInfo info = buildBaseInfo();
        info.setActType(UserBehaviorInfo.ActionType.logout.name());
        return info;
    }

    /**
     * 上报分享
     */
    public static void reportShare(PageInfoBean pageInfoBean) {
        UserBehaviorInfo info = buildBaseInfo();
        // Share, score, open, close, mark, like and comment are all recorded as the browse action
        // type; the BrowseActionBean subtype tells them apart, and each carries
        // AppConstants.SOURCE as its source.
        info.setActType(UserBehaviorInfo.ActionType.browse.name());
        info.setPageInfo(pageInfoBean);
        BrowseActionBean browseActionBean = new BrowseActionBean();
        browseActionBean.setActionType(BrowseActionBean.BrowseType.share.name());
        browseActionBean.setSource(AppConstants.SOURCE);
        info.setBrowseAction(browseActionBean);
        BehaviorInfoEvent<UserBehaviorInfo> event = new BehaviorInfoEvent<>();
        event.setUserBehaviorInfo(info);
        event.setType(2);
        EventBus.getDefault().post(event);
    }

    /**
     * 上报积分
     */
    public static void reportScore(PageInfoBean pageInfoBean) {
        UserBehaviorInfo info = buildBaseInfo();
        info.setActType(UserBehaviorInfo.ActionType.browse.name());
        info.setPageInfo(pageInfoBean);
        BrowseActionBean browseActionBean = new BrowseActionBean();
        // Same layout as reportShare; only the subtype differs.
        browseActionBean.setActionType(BrowseActionBean.BrowseType.score.name());
        browseActionBean.setSource(AppConstants.SOURCE);
        info.setBrowseAction(browseActionBean);
        BehaviorInfoEvent<UserBehaviorInfo> event = new BehaviorInfoEvent<>();
        event.setUserBehaviorInfo(info);
        event.setType(2);
        EventBus.getDefault().post(event);
    }

    /**
     * 上报 打开一个栏目
     */
    public static void reportOpen(PageInfoBean fromPageInfoBean, PageInfoBean toPageInfoBean) {
        UserBehaviorInfo info = buildBaseInfo();
        info.setActType(UserBehaviorInfo.ActionType.browse.name());
        // The page being left goes in pageInfo, and the page being opened goes in the browse
        // action's toPageInfo.
        info.setPageInfo(fromPageInfoBean);
        BrowseActionBean browseActionBean = new BrowseActionBean();
        browseActionBean.setActionType(BrowseActionBean.BrowseType.open.name());
        browseActionBean.setSource(AppConstants.SOURCE);
        browseActionBean.setToPageInfo(toPageInfoBean);
        info.setBrowseAction(browseActionBean);
        BehaviorInfoEvent<UserBehaviorInfo> event = new BehaviorInfoEvent<>();
        event.setUserBehaviorInfo(info);
        event.setType(2);
        // Stored before posting, so lastEvent already points to this event by the time any
        // subscriber receives it.
        lastEvent = event;
        EventBus.getDefault().post(event);
    }

    /**
     * 上报 关注
     *
     * @param isFocus true 关注，false 取消关注
     * @param type    关注类型
     * @param content 关注内容
     */
    public static void reportFocus(boolean isFocus, int type, String content) {
        UserBehaviorInfo info = buildBaseInfo();
        // The flag picks the action type: true records focus and false records disFocus, with the
        // focus type and content attached in both cases.
        info.setActType((isFocus ? UserBehaviorInfo.ActionType.focus : UserBehaviorInfo.ActionType.disFocus).name());
        info.setFocusType(type);
        info.setFocusContent(content);
        BehaviorInfoEvent<UserBehaviorInfo> event = new BehaviorInfoEvent<>();
        event.setUserBehaviorInfo(info);
        event.setType(2);
        EventBus.getDefault().post(event);
    }

    /**
     * 上报 不感兴趣
     *
     * @param standardTagId 不感兴趣的内容id
     */
    public static void reportDisinterest(String standardTagId) {
        UserBehaviorInfo info = buildBaseInfo();
        info.setActType(UserBehaviorInfo.ActionType.disinterest.name());
        // The tag id is stored as the disinterest id without a check for null or empty.
        info.setDisinterestId(standardTagId);
        BehaviorInfoEvent<UserBehaviorInfo> event = new BehaviorInfoEvent<>();
        event.setUserBehaviorInfo(info);
        event.setType(2);
        EventBus.getDefault().post(event);
    }

    /**
     * 上报 关闭一个栏目
     *
     * @param duration 阅读时长
     * @param percent  百分比
     */
    public static void reportClose(PageInfoBean fromPageInfoBean, double duration, double percent) {
        // Cleared first, so after any close lastEvent is null, whichever page was closed.
        lastEvent = null;
        UserBehaviorInfo info = buildBaseInfo();
        info.setActType(UserBehaviorInfo.ActionType.browse.name());
        info.setPageInfo(fromPageInfoBean);
        BrowseActionBean browseActionBean = new BrowseActionBean();
        browseActionBean.setActionType(BrowseActionBean.BrowseType.close.name());
        browseActionBean.setSource(AppConstants.SOURCE);
        // Duration and percent are passed through as given; no range is enforced here.
        browseActionBean.setDuration(duration);
        browseActionBean.setPercent(percent);
        info.setBrowseAction(browseActionBean);
        BehaviorInfoEvent<UserBehaviorInfo> event = new BehaviorInfoEvent<>();
        event.setUserBehaviorInfo(info);
        event.setType(2);
        EventBus.getDefault().post(event);
    }

    /**
     * 上报 标记
     *
     */
    public static void reportMark(PageInfoBean fromPageInfoBean) {
        UserBehaviorInfo info = buildBaseInfo();
        info.setActType(UserBehaviorInfo.ActionType.browse.name());
        info.setPageInfo(fromPageInfoBean);
        BrowseActionBean browseActionBean = new BrowseActionBean();
        browseActionBean.setActionType(BrowseActionBean.BrowseType.mark.name());
        browseActionBean.setSource(AppConstants.SOURCE);
        info.setBrowseAction(browseActionBean);
        BehaviorInfoEvent<UserBehaviorInfo> event = new BehaviorInfoEvent<>();
        event.setUserBehaviorInfo(info);
        event.setType(2);
        EventBus.getDefault().post(event);
    }

    /**
     * 上报点赞/取消点赞
     *
     * @param isLike         true为点赞  false取消点赞
     * @param fromPageInfoBean 点赞/取消点赞的页面信息
     */
    public static void reportLike(boolean isLike, PageInfoBean fromPageInfoBean) {
        UserBehaviorInfo info = buildBaseInfo();
        info.setActType(UserBehaviorInfo.ActionType.browse.name());
        info.setPageInfo(fromPageInfoBean);
        BrowseActionBean browseActionBean = new BrowseActionBean();
        // True records the like subtype and false records dislike, so taking back a like is
        // reported as dislike.
        browseActionBean.setActionType((isLike ? BrowseActionBean.BrowseType.like : BrowseActionBean.BrowseType.dislike).name());
        browseActionBean.setSource(AppConstants.SOURCE);
        info.setBrowseAction(browseActionBean);
        BehaviorInfoEvent<UserBehaviorInfo> event = new BehaviorInfoEvent<>();
        event.setUserBehaviorInfo(info);
        event.setType(2);
        EventBus.getDefault().post(event);
    }

    /**
     * 上报基础行为事件，参数未使用
     */
    public static void reportEvent(String type) {
        lastEvent = null;
        // Posts only the four identity fields from buildBaseInfo; no action type is set, and
        // lastEvent is cleared as in reportClose.
        UserBehaviorInfo info = buildBaseInfo();
        BehaviorInfoEvent<UserBehaviorInfo> event = new BehaviorInfoEvent<>();
        event.setUserBehaviorInfo(info);
        event.setType(2);
        EventBus.getDefault().post(event);
    }

    /**
     * 上报评论事件
     *
     * @param fromPageInfoBean 评论页面信息
     */
    public static void reportComment(PageInfoBean fromPageInfoBean) {

        UserBehaviorInfo info = buildBaseInfo();
        info.setActType(UserBehaviorInfo.ActionType.browse.name());
        info.setPageInfo(fromPageInfoBean);
        BrowseActionBean browseActionBean = new BrowseActionBean();
        // Same layout as reportShare, with the comment subtype.
        browseActionBean.setActionType(BrowseActionBean.BrowseType.comment.name());
        browseActionBean.setSource(AppConstants.SOURCE);
        info.setBrowseAction(browseActionBean);
        BehaviorInfoEvent<UserBehaviorInfo> event = new BehaviorInfoEvent<>();
        event.setUserBehaviorInfo(info);
        event.setType(2);
        EventBus.getDefault().post(event);
    }

    public static void reportCustomEvent(CustomEventParams params) {
        // Writes the identity fields into the caller's own params object, overwriting any values
        // already set there and fixing accessId to "open"; params must not be null.
        params.setAppId(AppConfig.getInstance().getAppId());
        params.setPlatformId("YOUR_PLATFORM_ID");
        params.setDevId(DeviceIdHelper.getDeviceId());
        params.setUserId(UserManager.getInstance().getUserId());
        params.setAccessId("open");

        BehaviorInfoEvent<CustomEventParams> behaviorInfoEvent = new BehaviorInfoEvent<>();
        behaviorInfoEvent.setType(EVENT_TYPE_3);
        // Custom events go in the customEventItemInfo slot with EVENT_TYPE_3, rather than in the
        // user-behavior slot with type 2.
        behaviorInfoEvent.setCustomEventItemInfo(params);
        EventBus.getDefault().post(behaviorInfoEvent);
    }

    // 用户浏览问答/问政类内容事件
    public static void reportContent(String actType, String questionAndLetter, int questionAndLetterType) {
        // actType arrives as a raw string rather than as a UserBehaviorInfo.ActionType name, so
        // the caller supplies the exact value sent.
        UserBehaviorInfo info = buildBaseInfo();
        BehaviorInfoEvent<UserBehaviorInfo> event = new BehaviorInfoEvent<>();
        // The branches are as written: actType is set only when it is not empty, and the question
        // fields are set only when it is.
        if (!TextUtils.isEmpty(actType)) {
            info.setActType(actType);
        } else {
            info.setQuestionAndLetter(questionAndLetter);
            info.setQuestionAndLetterType(questionAndLetterType);
        }
        event.setUserBehaviorInfo(info);
        event.setType(2);
        EventBus.getDefault().post(event);
    }

    private static UserBehaviorInfo buildBaseInfo() {
        // The ids are read afresh on every call, so each record carries the app, device and user
        // current at that moment; a user change between two calls shows up in the second record.
        UserBehaviorInfo userBehaviorInfo = new UserBehaviorInfo();
        userBehaviorInfo.setAppId(AppConfig.getInstance().getAppId());
        userBehaviorInfo.setPlatformId("YOUR_PLATFORM_ID");
        userBehaviorInfo.setDevId(DeviceIdHelper.getDeviceId());
        userBehaviorInfo.setUserId(UserManager.getInstance().getUserId());
        return userBehaviorInfo;
    }

}
