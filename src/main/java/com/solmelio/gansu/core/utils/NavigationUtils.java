/*
 * Routes the app's screens through ARouter and decides which detail page fits a piece of content.
 * Pushed messages, pop-up news, bare ids and list items are each turned into a NewsItemBean and
 * passed to the public routeNewsItem. That method drops repeated taps, sends paid content from
 * another site to a pay page, and posts count and integral events on EventBus. It then hands off
 * to the private overload, which stops video playback, records read history and picks a page by
 * content type. Login checks read UserManager, and services are opened only after their login and
 * phone-binding rules pass.
 */
package com.solmelio.gansu.core.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.AnalyticsHelper;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.ClickGuard;
import com.solmelio.gansu.common.utils.MiniProgramLauncher;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.cache.ReadHistoryCache;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.others.NotifyMessage;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.config.FootListBean;
import com.solmelio.gansu.dao.model.response.live.LiveReportBean;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.PopNewsBean;
import com.solmelio.gansu.dao.model.response.news.RadioTelevisionBean;
import com.solmelio.gansu.dao.model.response.news.UarDataBean;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveBean;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBean;
import com.solmelio.gansu.dao.model.response.subscribe.AudioBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.dao.model.response.topic.NewsTopicBean;
import com.solmelio.gansu.dao.model.response.user.ServiceBean;
import com.solmelio.module_statistic.bean.param.CustomEventParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 集中管理 ARouter 页面跳转的工具类。
 */
public class NavigationUtils {

    /**
     * 登录拦截：未登录跳转登录页
     *
     * @return true 表示已拦截（未登录），false 表示已登录可继续
     */
    public static boolean redirectToLoginIfNeeded() {
        // Reads the shared UserManager login flag. When the user is logged out it opens the
        // phone-login page and returns true so the caller can stop. For example, openService
        // returns early on true, and case 28 of the content switch opens its page only on false.
        if (!UserManager.getInstance().isLogin()) {
            openLoginPage();
            return true;
        }
        return false;
    }

    /**
     * 直接构建并导航，附带 Bundle 数据
     */
    public static void navigateWithBundle(String routePath, Bundle bundle) {
        // The whole bundle is attached to the route. A null bundle is passed straight through, so
        // what happens then depends on ARouter.
        ARouter.getInstance().build(routePath)
                .with(bundle)
                .navigation();
    }

    // ===== 通用导航 =====
    public static void navigate(String routePath) {
        ARouter.getInstance().build(routePath).navigation();
    }

    /**
     * 以传入值作为媒体 id 打开媒体详情（不带来源类型）
     *
     * @param routePath
     */
    public static void navigateWithoutBundle(String routePath) {
        // The route argument goes to openMediaDetail as the media id, with a null source type. The
        // three-argument overload then defaults that source type to "0".
        openMediaDetail(routePath, null);
    }

    /**
     * 打开登录页
     */
    public static void openLoginPage() {
        navigate("/me/loginByPhone");
    }

    /**
     * 获取 Fragment
     */
    public static Fragment navigateToFragment(String routePath, Bundle bundle) {

        // The navigation result is cast to Fragment. The path must therefore point at a fragment
        // route; if it points at an activity route, the cast throws ClassCastException.
        return (Fragment) ARouter.getInstance().build(routePath).with(bundle).navigation();
    }

    /**
     * 需登录的页面跳转，未登录时打开登录页
     *
     * @param routePath
     * @param context
     */
    public static void navigateFromActivity(String routePath, Activity context) {
        // An empty or null path does nothing, not even the login page. The activity is passed to
        // navigation so the page is started from that activity.
        if (!TextUtils.isEmpty(routePath)) {
            if (UserManager.getInstance().isLogin()) {
                ARouter.getInstance().build(routePath).navigation(context);
            } else {
                openLoginPage();
            }
        }
    }

    /**
     * 竖版短视频
     */
    public static void openShortVideoDetail(String channelId, String channelAlias, String jsonPath, long version, ArrayList<NewsItemBean> shortVideoList, int pageNum, int pages, int position, int requestType, String keyword) {
        // Every argument is placed under a fixed extra key, and the target page reads them back by
        // those same keys. For example, the position goes under "mPosition" and the request type
        // under "type", so renaming either key here breaks the receiving page.
        ARouter.getInstance().build("/main/ShortVideoDetailActivity")
                .withString("channel_alias", channelAlias)
                .withString("channel_id", channelId)
                .withString("json_path", jsonPath)
                .withString("keyword", keyword)
                .withLong("version", version)
                .withParcelableArrayList("short_video_list", shortVideoList)
                .withInt("page_num", pageNum)
                .withInt("pages", pages)
                .withInt("mPosition", position)
                .withInt("type", requestType).navigation();
    }

    /**
     * 电子报
     */
    public static void openEpaper() {
        // A repeated tap within ClickGuard's window is ignored, so the e-paper page is not opened
        // twice.
        if (ClickGuard.isFastClick()) {
            return;
        }
        ARouter.getInstance().build("/main/epaperActivity").navigation();
    }

    /**
     * 需登录的页面跳转，未登录时打开登录页
     *
     * @param routePath
     */
    public static void navigateIfLoggedIn(String routePath) {
        if (!TextUtils.isEmpty(routePath)) {
            if (UserManager.getInstance().isLogin()) {
                navigate(routePath);
            } else {
                openLoginPage();
            }
        }
    }

    /**
     * 启动一个页面-拦截器
     *
     * @param routePath
     * @param bundle
     */
    public static void navigateWithBundleIfLoggedIn(String routePath, Bundle bundle) {
        if (!TextUtils.isEmpty(routePath)) {
            if (UserManager.getInstance().isLogin()) {
                navigateWithBundle(routePath, bundle);
            } else {
                openLoginPage();
            }
        }
    }

    /**
     * 登录拦截：未登录显示登录页（带过渡动画）
     *
     * @param context 上下文
     * @return true 表示已拦截（未登录），false 表示已登录可继续
     */
    public static boolean redirectToLoginWithAnimation(Context context) {
        if (!UserManager.getInstance().isLogin()) {
            // Opens the same login route as openLoginPage. It also sets the "isAnimation" extra
            // and the open transition, and passes the caller's context to navigation.
            ARouter.getInstance().build("/me/loginByPhone")
                    .withBoolean("isAnimation", true)
                    .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                    .navigation(context);
            return true;
        }
        return false;
    }

    /**
     * 打开媒体详情页
     */
    public static void openMediaDetail(String id, String sourceType) {
        // A null siteId is forwarded, so the media page receives no value for the "otherSite"
        // extra.
        openMediaDetail(id, sourceType, null);
    }

    /**
     * 页面来源-音频新闻
     */
    public static void openVoiceDetail(List<NewsItemBean> list, int position, boolean isPlaying) {
        openVoiceDetail(null, null, list, position, isPlaying);
    }

    /**
     * 页面来源-音频新闻页面
     *
     * @param channelId
     * @param channelTag
     * @param list       列表
     * @param position   点击的位置
     * @param isPlaying  是否正在播放
     */
    public static void openVoiceDetail(String channelId, String channelTag, List<NewsItemBean> list, int position, boolean isPlaying) {
        // The channel id and tag parameters are not put into the extras; only the position, the
        // list and the two flags reach the page.
        if (ClickGuard.isFastClick()) {
            return;
        }
        // The list is cast to ArrayList, so callers must pass an ArrayList instance or the cast
        // throws. "needLoadNet" is false because the page gets its items from this list.
        ARouter.getInstance().build("/news/VoiceDetailActivity")
                .withInt("position", position)
                .withParcelableArrayList("NewsItemBeans", (ArrayList) list)
                .withBoolean("needLoadNet", false)
                .withBoolean("isPlaying", isPlaying).navigation();
    }

    /**
     * 需登录的页面跳转（带 Bundle），未登录时打开登录页
     *
     * @param routePath
     */
    public static void navigateFromActivityWithBundle(String routePath, Activity context, Bundle bundle) {
        if (!TextUtils.isEmpty(routePath)) {
            if (UserManager.getInstance().isLogin()) {
                ARouter.getInstance().build(routePath)
                        .with(bundle).navigation(context);
            } else {
                openLoginPage();
            }
        }
    }

    /**
     * ARouter获取Fragment
     */
    public static Fragment fetchFragment(String routePath) {
        // An empty path returns null without calling ARouter. Callers must therefore handle a null
        // fragment.
        if (TextUtils.isEmpty(routePath)) {
            return null;
        }
        return (Fragment) ARouter.getInstance().build(routePath).navigation();
    }

    // ===== 跳转，从消息推送进入详情页面=====
    public static void openNotifyMessage(NotifyMessage msg) {
        // The push message's id and content type seed the item, and title, URL, list pattern and
        // child flag are copied onto it. routeNewsItem then reads these fields to pick the page.
        NewsItemBean newsItemBean = new NewsItemBean(
                msg.getId(),
                msg.getContentType());
        newsItemBean.setTitle(msg.getTitle());
        newsItemBean.setUrl(msg.getPubUrl());
        newsItemBean.setListpattern(msg.getListpattern());
        newsItemBean.setIsChild(msg.getIsChild());

        // Content types 7 (live) and 6 (topic) read their detail JSON path from the live or topic
        // sub-bean during routing, not from the item itself. The path from the message is copied
        // there for that reason.
        if (msg.getContentType() == 7) {
            newsItemBean.getLiveBean().setDetailJsonPath(msg.getDetailJsonPath());
        }
        if (msg.getContentType() == 6) {
            newsItemBean.getTopicBean().setDetailJsonPath(msg.getDetailJsonPath());
        }
        // A fresh AudioBean with fromType 1 marks the entry source for the audio page. Case 5 of
        // the routing switch may reset it to 0.
        AudioBean audioBean = new AudioBean();
        audioBean.setFromType(1);
        routeNewsItem(newsItemBean, audioBean);
    }

    public static void reportNewsClick(NewsItemBean item) {
        reportNewsClick(null, null, item);
    }

    /**
     * Reports the service as a custom behaviour event first, then opens it by its type. Type 1
     * opens the service URL in the shared web page with WebBean kind 4. Type 2 opens nothing, and
     * type 3 opens a built-in page chosen by code. Type 4 launches a mini program with the
     * application context. Any other type only sends the report.
     */
    private static void reportAndOpenService(ServiceBean service) {
        //行为上报
        BehaviorReporter.reportCustomEvent(new CustomEventParams(service.getId(), service.getServicename(), null));
        //打开服务
        if (1 == service.getType()) {
            //外链
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", new WebBean(4, service.getServicename(), service.getUrl()))
                    .navigation();
        } else if (2 != service.getType()) {
            // Among built-in codes, "showlive" opens nothing. "lighthouse", "community" and
            // "paipai" share the same activity and differ only by the dateType extra. "politic"
            // opens the politics page instead. Any other code opens nothing.
            if (3 == service.getType()) {
                //内链
                if (TextUtils.equals("showlive", service.getBuiltinCode())) {
                    // showlive 不做跳转
                } else if (TextUtils.equals("lighthouse", service.getBuiltinCode())) {
                    // The dateType string selects what LightHouseActivity shows, here
                    // "lighthouse". The community and paipai branches below pass "community" and
                    // "pai".
                    ARouter.getInstance().build("/me/activity/LightHouseActivity")
                            .withString("dateType", "lighthouse")
                            .withString("service_name", service.getServicename())
                            .navigation();
                } else if (TextUtils.equals("politic", service.getBuiltinCode())) {
                    ARouter.getInstance().build("/politics/NewPoliticActivity")
                            .withString("service_name", service.getServicename())
                            .navigation();
                } else if (TextUtils.equals("community", service.getBuiltinCode())) {
                    ARouter.getInstance().build("/me/activity/LightHouseActivity")
                            .withString("dateType", "community")
                            .withString("service_name", service.getServicename())
                            .navigation();
                } else if (TextUtils.equals("paipai", service.getBuiltinCode())) {
                    ARouter.getInstance().build("/me/activity/LightHouseActivity")
                            .withString("dateType", "pai")
                            .withString("service_name", service.getServicename())
                            .navigation();
                }
            } else if (4 == service.getType()) {
                //小程序
                MiniProgramLauncher.launch(AppContextHolder.getContext(), service.getMiniProgramId(), service.getMiniProgramHomePage());
            }
        }
    }

    // 根据 id、类型构建新闻条目和默认 AudioBean 后，交给 routeNewsItem 统一路由
    public static void openNewsById(String id, int type, int listpattern, String title){
        // The item gets only id, type, title and list pattern. Content types that need sub-beans,
        // such as 6, 7 or 22, depend on what the NewsItemBean constructor sets up.
        NewsItemBean item = new NewsItemBean(id, type);
        item.setTitle(title);
        item.setListpattern(listpattern);
        AudioBean audioBean = new AudioBean();
        audioBean.setFromType(1);
        routeNewsItem(item, audioBean);
    }

    /**
     * A null pop-up is ignored. Otherwise the item is built the same way as in openNotifyMessage,
     * using the pop-up's content id.
     */
    public static void openPopNews(PopNewsBean.DataBean popNews) {
        if (popNews == null) {
            return;
        }
        popNews.getContentType();
        NewsItemBean item = new NewsItemBean(
                popNews.getContentId(),
                popNews.getContentType());
        item.setTitle(popNews.getTitle());
        item.setListpattern(popNews.getListpattern());
        item.setIsChild(popNews.getIsChild());

        // As with push messages, live (7) and topic (6) items need the detail JSON path on their
        // sub-bean, because the routing switch reads it from there.
        if (popNews.getContentType() == 7) {
            item.getLiveBean().setDetailJsonPath(popNews.getDetailJsonPath());
        }
        if (popNews.getContentType() == 6) {
            item.getTopicBean().setDetailJsonPath(popNews.getDetailJsonPath());
        }
        AudioBean audioBean = new AudioBean();
        audioBean.setFromType(1);
        routeNewsItem(item, audioBean);
    }

    public static void openNewsItem(NewsItemBean item) {
        routeNewsItem(item, null);
    }

    /**
     * 按内容类型跳转到对应的详情页
     *
     * @param item      新闻信息
     * @param audioBean 音频来源信息
     */
    public static void routeNewsItem(NewsItemBean item, AudioBean audioBean) {
        // The tap guard runs before anything else, so a dropped tap posts no events and records no
        // history.
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Paid content whose original site is not this one is sent to the other-site pay page with
        // the detail site id under "otherSite". No count or integral event is posted then, and the
        // detail page is not opened.
        if (item.getPayAmount() > 0 && !item.fromSameOriginalSite()){
            Bundle bundle = new Bundle();
            bundle.putString("otherSite",item.getDetailSiteId());
            navigateWithBundle("/news/OherSitePayActivity",bundle);
        }else{
            // Types 102, 42 and 43 are left out of the count event. Every other type posts
            // AddCountEvent with the item id and type.
            if (item.getContentType() != 102 && item.getContentType() != 42 && item.getContentType() != 43){
                // 需要上报的列表文章，进行上报
                EventBus.getDefault().post(new AddCountEvent(item.getId(), item.getContentType(), 0));
            }
            // The integral event is posted for every item that reaches this branch, including
            // types 102, 42 and 43.
            EventBus.getDefault().post(new AddIntegralEvent(item.getId(), item.getContentType(), 0));
            // Passes the item's own content type and id to the private overload, which does the
            // per-type dispatch.
            routeNewsItem(item.getContentType(), item.getId(), item, audioBean);
        }
    }

    /**
     * 拼接所有String
     *
     * @param stringList
     * @return
     */
    public static String joinWithComma(List<String> stringList) {
        // Builds "a,b," from ["a","b"] and then cuts the last character, giving "a,b". Null
        // elements appear as "null".
        String joined = "";
        for (String string : stringList) {
            joined += string + ",";
        }
        // An empty list leaves the string empty; returning here avoids calling substring with an
        // end of -1.
        if (joined.isEmpty()) {
            return joined;
        }
        return joined.substring(0, joined.length() - 1);
    }

    // ===== 根据服务的登录要求打开服务=====
    public static void openService(ServiceBean service) {
        // A loginState of 1 requires login only. A loginState of 2 also requires a bound phone.
        // Any other value opens the service directly.
        if (1 == service.getLoginState()) {
            //登录
            if (redirectToLoginIfNeeded()) return;
            reportAndOpenService(service);
        } else if (2 == service.getLoginState()) {
            //需登录且已绑定手机号
            if (redirectToLoginIfNeeded()) return;
            // A logged-in user without a bound phone is sent to the bind-phone page, and the
            // service is neither reported nor opened.
            if (!UserManager.getInstance().isPhoneBound()) {
                ARouter.getInstance().build("/me/bindPhone")
                        .navigation();
                return;
            }
            reportAndOpenService(service);
        } else {
            reportAndOpenService(service);
        }
    }

    /**
     * 按内容类型打开对应详情页，并记录阅读历史
     *
     * @param contentType
     */
    private static void routeNewsItem(int contentType, String articleId, NewsItemBean newsItemBean, AudioBean audioBean) {


        // Releases all video players before the new page opens, so playback from the list does not
        // carry over.
        VideoPlayerManager.releaseAll();

        // Types 20, 102 and 21 are not written to read history; every other type is, even types
        // the switch below does not route.
        if (20 != contentType && 102 != contentType && 21 != contentType) {
            ReadHistoryCache.getInstance().addHistory(newsItemBean);
        }

        switch (contentType) {
            case 1:
                ARouter.getInstance().build("/news/webDetail")
                        .withParcelable("newsItemBean", newsItemBean)
                        .navigation();
                break;
            case 2:
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("mArticleId", articleId)
                        .withInt("mPhotoType", 1)
                        .navigation();
                break;
            case 4:
                // List patterns 5 and 8 mean a single short video. Other video items may still go
                // to the VR page before the default video detail page.
                if (newsItemBean.getMListpattern() == 5 || 8 == (newsItemBean.getMListpattern())) {
                    ARouter.getInstance().build("/main/shortVideoSingleDetail")
                            .withParcelable("newsItemBean", newsItemBean)
                            .navigation();
                } else {
                    if (newsItemBean.getArticleBean() != null) {
                        NewsArticleBean bean = newsItemBean.getArticleBean();
                        // An article whose tally contains "VR" gets the item's praise count copied
                        // onto it and opens the VR page. The early return skips the break, which
                        // has the same effect since nothing follows the switch.
                        if (!TextUtils.isEmpty(bean.getTally()) && bean.getTally().contains("VR")) {
                            bean.setPraiseCount(newsItemBean.getPraiseCount());
                            ARouter.getInstance().build("/news/VRVideoActivity")
                                    .withParcelable("data", bean)
                                    .navigation();
                            return;
                        }
                    }
                    ARouter.getInstance().build("/news/videoDetail")
                            .withParcelable("newsItemBean", newsItemBean)
                            .navigation();
                }
                break;
            case 5:
                // openNewsItem passes a null audioBean, so the source is only adjusted when both
                // beans exist. For list type 1 the fromType becomes 0 instead of the 1 set by the
                // callers.
                if (newsItemBean != null && audioBean != null) {
                    if (newsItemBean.getListType() == 1) {
                        audioBean.setFromType(0);
                    }
                }


                ARouter.getInstance().build("/news/AudioDetail")
                        .withParcelable("newsItemBean", newsItemBean)
                        .withParcelable("audio_connect_type", audioBean)
                        .withBoolean("needLoadNet", true)
                        .navigation();
                break;
            case 6:
                NewsTopicBean topicBean = newsItemBean.getTopicBean();
                // ischild 0 opens the topic list page and 1 opens the topic channel page. Any
                // other value opens nothing, although history has already been recorded.
                if (topicBean.getIschild() == 0) {
                        ARouter.getInstance().build("/news/topicListDetail")
                                .withString("contentId", newsItemBean.getId())
                                .withString("detailJsonPath", topicBean.getDetailJsonPath())
                                .withString("channelId", newsItemBean.getChannelId())
                                .navigation();
                } else if (topicBean.getIschild() == 1) {
                    ARouter.getInstance().build("/news/topicChannelDetail")
                            .withString("contentId", newsItemBean.getId())
                            .withString("detailJsonPath", topicBean.getDetailJsonPath())
                            .withString("channelId", newsItemBean.getChannelId())
                            .navigation();
                }
                break;
            case 7:
                ARouter.getInstance().build("/news/liveDetail")
                        .withString("contentId", articleId)
                        .withString("detailJsonPath", newsItemBean.getLiveBean().getDetailJsonPath())
                        .withInt("liveState", newsItemBean.getLiveBean().getState())
                        .navigation();
                break;
            case 8:
            case 9:
            case 10:
                // Types 8, 9 and 10 share the vote page, and the real type is passed as
                // "contentType". Without an article bean the web URL is an empty string.
                String webUrl = newsItemBean.getArticleBean() != null ? newsItemBean.getArticleBean().getRelNewsUrl() : "";
                ARouter.getInstance().build("/news/voteDetail")
                        .withString("contentId", articleId)
                        .withInt("contentType", newsItemBean.getContentType())
                        .withString("webUrl", webUrl)
                        .navigation();
                break;
            case 11:
                ARouter.getInstance().build("/subscribe/contentDetailActivity")
                        .withParcelable("newsItemBean", newsItemBean)
                        .navigation();
                break;
            case 13:
                // Types 13, 14 and 17 need a media bean. When the item has none, one is made from
                // the item id and stored back on the item, so the caller's item is changed.
                if (newsItemBean.getMediaBean() == null) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setId(newsItemBean.getId());
                    newsItemBean.setMediaBean(mediaBean);
                }
                ARouter.getInstance().build("/subscribe/MediaVerticalVideoActivity")
                        .withParcelable("live_media_bean", newsItemBean.getMediaBean())
                        .navigation();
                break;
            case 14:
                if (newsItemBean.getMediaBean() == null) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setId(newsItemBean.getId());
                    newsItemBean.setMediaBean(mediaBean);
                }
                ARouter.getInstance().build("/subscribe/videoDetailActivity")
                        .withParcelable("live_media_bean", newsItemBean.getMediaBean())
                        .withString("contentId", newsItemBean.getId())
                        .withString("cId", newsItemBean.getContentId())
                        .navigation();
                break;
            case 15:
                ARouter.getInstance().build("/news/AudioDetail")
                        .withParcelable("newsItemBean", newsItemBean)
                        .withParcelable("audio_connect_type", audioBean)
                        .withBoolean("needLoadNet", true)
                        .navigation();
                break;
            case 17:
                if (newsItemBean.getMediaBean() == null) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setId(newsItemBean.getId());
                    newsItemBean.setMediaBean(mediaBean);
                }
                ARouter.getInstance().build("/me/ReporterLiveDetailActivity")
                        .withParcelable("live_media_bean", newsItemBean.getMediaBean())
                        .navigation();
                break;
            case 21:
                // Type 21 goes through openService, which applies the service's own login and
                // phone checks. This type is also kept out of read history above.
                openService(newsItemBean.getServiceBean());
                break;
            case 22:
            case 23: {
                RTFLiveBean liveBean = new RTFLiveBean();
                RadioTelevisionBean radioTelevisionBean = newsItemBean.getRadioTelevisionBean();
                // Nothing opens when the radio/television bean is missing. Otherwise its fields
                // are copied into a new RTFLiveBean for the target page.
                if (radioTelevisionBean != null) {
                    liveBean.setId(radioTelevisionBean.getId());
                    liveBean.setShareUrl(radioTelevisionBean.getShareUrl());
                    liveBean.setChannelName(radioTelevisionBean.getChannelName());
                    liveBean.setType(radioTelevisionBean.getType());
                    liveBean.setCoverImg(radioTelevisionBean.getCoverImg());
                    liveBean.setUrl(radioTelevisionBean.getUrl());
                    // An empty stream URL means there is no live signal, so the no-live page is
                    // opened with channel and programme details. Otherwise the live detail page
                    // gets the built bean.
                    if (TextUtils.isEmpty(radioTelevisionBean.getUrl())) {
                        // 无直播地址
                        ARouter.getInstance().build("/rft/RftWithOutLiveActivity")
                                .withString("channelId", newsItemBean.getId())
                                .withString("programId", radioTelevisionBean.getId())
                                .withString("programCover", radioTelevisionBean.getCoverImg())
                                .withInt("RTFType", radioTelevisionBean.getType())
                                .withString("programName", radioTelevisionBean.getChannelName())
                                .withParcelable("rftBean", liveBean)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/rft/RftLiveDetailActivity")
                                .withInt("RTFType", radioTelevisionBean.getType())
                                .withParcelable("RTFLiveBean", liveBean)
                                .navigation();
                    }
                }
                break;
            }
            case 26:
            case 27: {   //点播
                RadioTelevisionBean bean = newsItemBean.getRadioTelevisionBean();
                // Types 26 and 27 are on-demand programmes. The radio/television bean is copied
                // into a VodProgramBean and opens nothing when it is null.
                if (bean != null) {
                    VodProgramBean data = new VodProgramBean();
                    data.setCoverImg(bean.getCoverImg());
                    data.setPath(bean.getPath());
                    data.setTitle(bean.getTitle());
                    data.setSummary(bean.getSummary());
                    data.setId(bean.getId());
                    data.setShareUrl(bean.getShareUrl());
                    data.setType(bean.getType());
                    ARouter.getInstance().build("/rft/RftVodDetailActivity")
                            .withInt("RTFType", bean.getType())
                            .withString("channelId", bean.getChannelId())
                            .withString("programId", bean.getProgramId())
                            .withString("programCover", bean.getCoverImg())
                            .withString("programName", bean.getChannelName())
                            .withParcelable("RTFFrom", data)
                            .navigation();
                }
                break;
            }
            case 28:
                // Type 28 opens the authentication page only for logged-in users; otherwise the
                // login page is shown.
                if (!redirectToLoginIfNeeded()) {
                    ARouter.getInstance().build("/mc/activity/AuthInfoActivity")
                            .navigation();
                }
                break;
            case 30:
                // Type 30 opens the UAR item's URL in the shared web page, using the same WebBean
                // kind 4 as external services.
                UarDataBean uarDataBean = newsItemBean.getUarDataBean();
                if (uarDataBean != null) {
                    ARouter.getInstance().build("/main/url")
                            .withParcelable("web_bean", new WebBean(4, uarDataBean.getTitle(), uarDataBean.getUrl()))
                            .navigation();
                }
                break;
            case 42: {   //问政
                Bundle bundle = new Bundle();
                bundle.putString("id", newsItemBean.getId());
                // questionFrom is 3 for a user with no media id. A user with a media id gets 111
                // and the media id as well.
                if (TextUtils.isEmpty(UserManager.getInstance().getMediaId())) {
                    bundle.putInt("questionFrom", 3);
                    ARouter.getInstance().build("/subscribe/QuestionDetailActivity")
                            .with(bundle).navigation();
                } else {
                    bundle.putInt("questionFrom", 111);
                    bundle.putString("mediaId", UserManager.getInstance().getMediaId());
                    ARouter.getInstance().build("/subscribe/QuestionDetailActivity")
                            .with(bundle).navigation();
                }
                break;
            }
            case 43: {  //私信
                Bundle bundle = new Bundle();
                bundle.putString("id", newsItemBean.getId());
                // Without a media id only the letter id is sent. With one, the media id and a
                // "MESSAGE" marker are added.
                if (TextUtils.isEmpty(UserManager.getInstance().getMediaId())) {
                    ARouter.getInstance().build("/subscribe/PrivateLettersDetailActivity")
                            .with(bundle).navigation();
                } else {
                    bundle.putString("mediaId", UserManager.getInstance().getMediaId());
                    bundle.putString("MESSAGE", "MESSAGE");
                    ARouter.getInstance().build("/subscribe/PrivateLettersDetailActivity")
                            .with(bundle).navigation();
                }
                break;
            }
            case 100:
                ARouter.getInstance().build("/politics/politicDetailActivity")
                        .withString("contentId", newsItemBean.getId())
                        .navigation();
                break;
            // Type 102 opens the topic channel list using the topic bean's group JSON URL rather
            // than a detail path.
            case 102:
                ARouter.getInstance().build("/news/topicChannelList")
                        .withString("contentId", newsItemBean.getId())
                        .withString("groupJsonPath", newsItemBean.getTopicBean().getGroupJsonUrl())
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * 点击新闻item打开音频列表
     *
     * @param list
     * @param position
     * @param isPlaying
     */
    public static void openAudioList(List<NewsItemBean> list, int position, boolean isPlaying) {
        openAudioList(null, null, list, position, isPlaying);
    }

    /**
     * 点击新闻item打开音频列表
     *
     * @param channelId
     * @param channelTag
     * @param list
     * @param position
     * @param isPlaying
     */
    public static void openAudioList(String channelId, String channelTag, List<NewsItemBean> list, int position, boolean isPlaying) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // The position must be a valid index into the list, because it is read here before
        // navigation. The click report and history entry both come before the page opens.
        reportNewsClick(channelId, channelTag, list.get(position));
        ReadHistoryCache.getInstance().addHistory(list.get(position));
        // As in openVoiceDetail, the list must be an ArrayList for the cast. "needLoadNet" is
        // false since the page plays from the passed list.
        ARouter.getInstance().build("/news/AudioDetail")
                .withInt("position", position)
                .withParcelableArrayList("NewsItemBeans", (ArrayList) list)
                .withBoolean("needLoadNet", false)
                .withBoolean("isPlaying", isPlaying)
                .navigation();
    }

    /**
     * 来自订阅页面短视频跳转的短视频
     */
    public static void openMediaShortVideoList(String channelId, String channelAlias, String jsonPath, long version,
                                               ArrayList<NewsItemBean> shortVideoList, int pageNum, int pages, int position, int requestType, String keyword) {
        ARouter.getInstance().build("/subscribe/MediaShortVideoListActivity")
                .withString("channel_alias", channelAlias)
                .withString("channel_id", channelId)
                .withString("json_path", jsonPath)
                .withString("keyword", keyword)
                .withLong("version", version)
                .withParcelableArrayList("short_video_list", shortVideoList)
                .withInt("page_num", pageNum)
                .withInt("pages", pages)
                .withInt("mPosition", position)
                .withInt("type", requestType)
                .navigation();
    }

    /**
     * 打开竖版短视频详情
     */
    public static void openShortVideoDetail(String channelId, String channelAlias, String jsonPath, long version, ArrayList<NewsItemBean> shortVideoList, int pageNum, int pages, int position) {
        // Opens the vertical short-video detail page with request type 0 and an empty keyword.
        openShortVideoDetail(channelId, channelAlias, jsonPath, version, shortVideoList, pageNum, pages, position, 0, "");
    }

    /**
     * 打开媒体页面
     */
    public static void openMediaDetail(MediaBean mediaBean) {
        if (mediaBean != null) {
            openMediaDetail(mediaBean.getMediaId(), mediaBean.getSourceType(), mediaBean.getSiteId());
        }
    }

    /**
     * 打开媒体页面
     *
     * @param data
     */
    public static void openMediaDetail(SubscribeBean data) {
        if (data != null) {
            openMediaDetail(data.getId(), data.getSourceType(), data.getSiteId());
        }
    }

    /**
     * Opens a media detail page after a tap-guard check. An empty source type defaults to "0", and
     * siteId goes under "otherSite".
     */
    public static void openMediaDetail(String id, String sourceType, String siteId) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(sourceType)) {
            sourceType = "0";
        }
        // The source type is parsed as an int. For example, "2" is sent as 2, while a non-numeric
        // value like "x" throws NumberFormatException. That exception is caught below, so no page
        // opens.
        try {
            ARouter.getInstance().build("/subscribe/MediaDetailActivity")
                    .withString("mediaId", id)
                    .withInt("sourceType", Integer.parseInt(sourceType))
                    .withString("otherSite", siteId)
                    .navigation();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开调整顺序页面
     *
     * @param channelListResult
     */
    public static void openChangeChannel(ChannelListResult channelListResult) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // The channel result is placed in a bundle under "channel" and opened through
        // navigateWithBundle.
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelListResult);
        navigateWithBundle("/news/changeChannel", bundle);
    }

    public static void openSearch(FootListBean footListBean, int type) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // footListBean must be non-null, because its tool type and channel id are read directly
        // into the extras.
        ARouter.getInstance().build("/main/searchActivity")
                .withString("toolType", footListBean.getToolType())
                .withString("channelId", footListBean.getChannelId())
                .withInt("type", type)
                .navigation();
    }

    public static void openLiveReport(LiveReportBean liveReportBean) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Collects the report's image URLs for the photo page, which receives them as one
        // comma-joined string. Report type 1 opens nothing.
        ArrayList<String> imgs = new ArrayList<>();
        switch (liveReportBean.getReportType()) {
            case 1:
                break;
            // Type 2 shows one image together with the report's video path.
            case 2:
                imgs.add(liveReportBean.getReportImg1_s());
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("videoUrl", liveReportBean.getVideoPath())
                        .withString("picString", joinWithComma(imgs))
                        .navigation();
                break;
            // Type 3 picks one, two or four images from the image type and then opens the photo
            // page. If no image type matches, the page still opens with an empty string.
            case 3:
                if ("1".endsWith(liveReportBean.getImgType())) {
                    imgs.add(liveReportBean.getReportImg1_s());
                } else if ("5".endsWith(liveReportBean.getImgType())) {
                    imgs.add(liveReportBean.getReportImg1_s());
                    imgs.add(liveReportBean.getReportImg2_s());
                } else if ("6".endsWith(liveReportBean.getImgType())) {
                    imgs.add(liveReportBean.getReportImg1_s());
                    imgs.add(liveReportBean.getReportImg2_s());
                    imgs.add(liveReportBean.getReportImg3_s());
                    imgs.add(liveReportBean.getReportImg4_s());
                }
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("picString", joinWithComma(imgs)).navigation();
                break;
            // Types 4 and 5 open the single-video page with the video path and cover. Any other
            // report type opens nothing.
            case 4:
            case 5:
                ARouter.getInstance().build("/news/videoSingleDetail")
                        .withString("videoUrl", liveReportBean.getVideoPath())
                        .withString("videoImg", liveReportBean.getVideoCover_s())
                        .navigation();
                break;
        }
    }

    // 根据 id 和标题构建媒体信息
    private static MediaBean buildMediaBean(String id, String title) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.setId(id);
        mediaBean.setTitle(title);
        return mediaBean;
    }

    /**
     * 点击新闻上报
     *
     * @param channelId
     * @param channelTag
     * @param item
     */
    public static void reportNewsClick(String channelId, String channelTag, NewsItemBean item) {
        // A null item or a type-102 item is not reported.
        if (null == item || item.getContentType() == 102) {
            return;
        }
        try {
            int contentType = item.getContentType();
            String articleId = item.getId();
            String title = item.getTitle();
            String newsUrl = item.getUrl();
            String eventName;
            // Picks the event name. For types above 4 other than 7, 8 and 9: type 5 gives audio
            // play, 11 or 14 give media detail, and the rest give news detail. Types up to 4, and
            // 7, 8, 9, check the article list pattern: 5 gives video play, otherwise news detail.
            if (contentType > 4 && contentType != 7 && contentType != 8 && contentType != 9) {
                if (contentType == 5) {
                    eventName = "pdmi_newsAudio_play";
                } else if (contentType == 11 || contentType == 14) {
                    eventName = "pdmi_media_detail";
                } else {
                    eventName = "pdmi_news_detail";
                }
            } else if (item.getArticleBean().getMListpattern() == 5) {
                eventName = "pdmi_newsVideo_play";
            } else {
                eventName = "pdmi_news_detail";
            }
            // The event is tracked with channel id and tag, which are null when called through the
            // one-argument overload. A count event is then posted for the item.
            CustomEventTracker.trackEvent(eventName, channelId, channelTag, articleId, title, newsUrl);
            EventBus.getDefault().post(new AddCountEvent(item.getId(), contentType, 0));
        } catch (Exception e) {
            AnalyticsHelper.reportError(e.getMessage());
        }
    }
}
