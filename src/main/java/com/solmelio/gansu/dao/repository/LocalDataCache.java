/*
 * Purely local store that reads and writes app data in a DiskCache under the external files
 * directory, with no network access. Each getter rebuilds the key its matching setter writes,
 * usually a fixed prefix joined to an id, site id or user id, so each pair must change together.
 * Objects are written with DiskCache.put and read back by class, while ints, times and string
 * lists are kept as text and parsed on read. All keys share one namespace, and only the prefixes
 * keep entries apart.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solmelio.gansu.common.net.disk.DiskCache;
import com.solmelio.gansu.common.utils.AnalyticsHelper;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.params.main.RequestSplashADParam;
import com.solmelio.gansu.dao.model.params.news.CarouseListParams;
import com.solmelio.gansu.dao.model.params.news.NewsStyleCardParams;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.config.AppConfigBean;
import com.solmelio.gansu.dao.model.response.main.ChannelJson;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.model.response.news.AddIntegralResponse;
import com.solmelio.gansu.dao.model.response.news.CommentActionBean;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 仅本地缓存数据
 */

public class LocalDataCache extends BaseApi {
    /**
     * Fixed keys for the single app id, snap media id and ad url entries.
     */
    private static final String APP_ID_KEY = "app_id";
    private static final String SNAP_MEDIA_ID_KEY = "SNAP_MEDIA_ID";
    private static final String AD_URL_KEY = "ad_url";

    /**
     * If opening the cache in the constructor throws, the exception is printed and this field
     * stays null.
     */
    private DiskCache cache;

    public LocalDataCache(Context context) {
        super(context);
        try {
            cache = DiskCache.get(context.getExternalFilesDir("pdmi_cache"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveSplashAd(String cityCode, SplashADResult splashAdResult) {
        // Keyed by city code here, while getSplashAd keys by the request's site id, so a saved ad
        // is found only when those two values are equal.
        String key = "SplashADResult" + cityCode;
        cache.put(key, splashAdResult);
    }

    public void removeArticle(NewsArticleBean bean) {
        if (bean != null) {
            // The bare article id is the key, with no prefix, matching saveArticle.
            String key = bean.getId();
            cache.remove(key);
        }
    }

    public void saveAppId(String appId) {
        cache.put(APP_ID_KEY, appId);
    }

    public String getAppId() {
        return cache.getString(APP_ID_KEY);
    }

    /**
     * Returns an insertion-ordered map of cached comment actions; a missing entry gives an empty
     * map rather than null.
     */
    public Map<String, CommentActionBean> getAudioListDetail() {
        Map<String, CommentActionBean> maps = new LinkedHashMap<>();
        String json = cache.getString("cacheAudioListDetail");
        if (!TextUtils.isEmpty(json)) {
            // Uses a TypeToken so the values come back as CommentActionBean.
            maps = new Gson().fromJson(json, new TypeToken<LinkedHashMap<String, CommentActionBean>>() {
            }.getType());
        } else {
            maps = new LinkedHashMap<>();
        }
        return maps;
    }

    public List<ChannelJson> getChannels() {
        String key = "Channels" + com.solmelio.gansu.dao.manager.AppConfig.getInstance().getSiteId();
        String json = cache.getString(key);
        // Gson returns null for null or empty input, so this returns null when nothing is saved;
        // MainApi's constructor replaces that with an empty list.
        List<ChannelJson> list = new Gson().fromJson(json, new TypeToken<ArrayList<ChannelJson>>() {
        }.getType());
        return list;
    }

    /**
     * 保存点赞数据
     */
    public void savePraise(String articleId) {
        // The id is stored as its own value, e.g. 42 is written under praise_42 with value 42,
        // which isPraised compares against.
        if (!TextUtils.isEmpty(articleId)) {
            String key = "praise_" + articleId;
            cache.put(key, articleId);
        }
    }

    public void saveSnapMediaId(String snapMediaId) {
        cache.put(SNAP_MEDIA_ID_KEY, snapMediaId);
    }

    public UserInfoBean getUserInfo() {
        return cache.get("UserInfo", UserInfoBean.class);
    }

    public boolean isAppointed(String articleId) {
        // The key joins appointment_, the current user id and the article id with no separator,
        // e.g. user 7 and article 42 give appointment_742. The stored value must equal the article
        // id.
        String key = "appointment_" + com.solmelio.gansu.dao.manager.UserManager.getInstance().getUserId() + articleId;
        String value = cache.getString(key);
        return TextUtils.equals(value, articleId);
    }

    /**
     * Parses a stored decimal string; a missing or empty entry yields 0, and non-numeric text
     * makes Integer.parseInt throw.
     */
    public int getInt(String key) {
        String s = cache.getString(key);
        int result = 0;
        if (!TextUtils.isEmpty(s)) {
            result = Integer.parseInt(s);
        }
        return result;
    }

    /**
     * Never returns null: a missing entry becomes a fresh empty NewsContentResult.
     */
    public NewsContentResult getNewsContent(String prefix) {
        String key = "NewsContentResult" + prefix;
        NewsContentResult newsContentResult = cache.get(key, NewsContentResult.class);
        if (newsContentResult == null) {
            newsContentResult = new NewsContentResult();
        }
        return newsContentResult;
    }

    /**
     * 获取点赞数据
     */
    public boolean isPraised(String style) {
        String key = "praise_" + style;
        String value = cache.getString(key);
        return TextUtils.equals(value, style);
    }

    /**
     * Reads the entry saveTime wrote under time: plus the key, and returns 0 when it is absent.
     */
    public long getTime(String key) {
        long result = 0L;
        String s = cache.getString("time:" + key);
        if (!TextUtils.isEmpty(s)) {
            result = Long.parseLong(s);
        }
        return result;
    }

    /**
     * Splits the comma-joined text written by saveStringList, e.g. a,b gives [a, b]; an empty or
     * missing entry gives null, not an empty list.
     */
    public List<String> getStringList(String key) {
        String join = cache.getString(key);
        List<String> list = null;
        if (!TextUtils.isEmpty(join)) {
            list = new ArrayList<>();
            list.addAll(Arrays.asList(join.split(",")));
        }
        return list;
    }

    public boolean hasKey(String key) {
        boolean hasKey = false;
        try {
            // True when DiskCache has a file for the key; a FileNotFoundException is logged and
            // any other Throwable is swallowed, and both cases return false.
            hasKey = cache.getFile(key) != null;
        } catch (FileNotFoundException e) {
            Log.e("LocalDataManager", "hasKey: " + key);
        } catch (Throwable ignore) {
        }
        return hasKey;
    }

    /**
     * Must build the same user-scoped key as saveAppointment and isAppointed, so the user id
     * current at call time decides which entry is removed.
     */
    public void removeAppointment(String articleId) {
        if (!TextUtils.isEmpty(articleId)) {
            String key = "appointment_" + com.solmelio.gansu.dao.manager.UserManager.getInstance().getUserId() + articleId;
            cache.remove(key);
        }
    }

    /**
     * 删除点赞数据
     */
    public void removePraise(String articleId) {
        if (!TextUtils.isEmpty(articleId)) {
            String key = "praise_" + articleId;
            cache.remove(key);
        }
    }

    public void removeKey(String key) {
        cache.remove(key);
    }

    public void saveAppointment(String articleId) {
        if (!TextUtils.isEmpty(articleId)) {
            String key = "appointment_" + com.solmelio.gansu.dao.manager.UserManager.getInstance().getUserId() + articleId;
            cache.put(key, articleId);
        }
    }

    public NewsContentResult getStickyNews() {
        String key = "StickyNews" + com.solmelio.gansu.dao.manager.AppConfig.getInstance().getSiteId();
        return cache.get(key, NewsContentResult.class);
    }

    public AddIntegralResponse getAddIntegral(String catCode) {
        // The key is the category code followed by the id of the UserInfo saved in this cache, the
        // same form saveAddIntegral builds from the response code.
        String key = catCode + getUserInfo().getId();
        return cache.get(key, AddIntegralResponse.class);
    }

    public SplashADResult getSplashAd(RequestSplashADParam requestSplashADParam) {
        String key = "SplashADResult" + requestSplashADParam.getSiteId();
        return cache.get(key, SplashADResult.class);
    }

    public void saveAdUrl(String url) {
        cache.put(AD_URL_KEY, url);
    }

    public void clearAudioListDetail() {
        cache.remove("cacheAudioListDetail");
    }

    /**
     * Returns an empty string instead of null when no ad url is stored; getSnapMediaId below does
     * the same.
     */
    public String getAdUrl() {
        String url = cache.getString(AD_URL_KEY);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return "";
    }

    public String getSnapMediaId() {
        String snapMediaId = cache.getString(SNAP_MEDIA_ID_KEY);
        if (!TextUtils.isEmpty(snapMediaId)) {
            return snapMediaId;
        }
        return "";
    }

    public void saveChannelList(ChannelListParams param, ChannelListResult channelListResult) {
        // The parent id is used when present, otherwise the code, e.g. site s1, empty pid and code
        // news give ChannelListResults1news. getChannelList must derive the key the same way.
        String site = TextUtils.isEmpty(param.getPid()) ? param.getCode() : param.getPid();
        String key = "ChannelListResult" + com.solmelio.gansu.dao.manager.AppConfig.getInstance().getSiteId() + site;
        cache.put(key, channelListResult);
    }

    /**
     * Flags are stored as the strings 1 and 0, and clearFlag overwrites the entry rather than
     * removing it.
     */
    public void setFlag(String flag) {
        cache.put(flag, String.valueOf(1));
    }

    public void clearFlag(String flag) {
        cache.put(flag, String.valueOf(0));
    }

    public ChannelListResult getChannelList(ChannelListParams param) {
        String site = TextUtils.isEmpty(param.getPid()) ? param.getCode() : param.getPid();
        String key = "ChannelListResult" + com.solmelio.gansu.dao.manager.AppConfig.getInstance().getSiteId() + site;
        return cache.get(key, ChannelListResult.class);
    }

    public void saveChannels(List<ChannelJson> channels) {
        String key = "Channels" + com.solmelio.gansu.dao.manager.AppConfig.getInstance().getSiteId();
        cache.put(key, channels);
    }

    public void saveNewsContent(String prefix, NewsContentResult newsContentResult) {
        String key = "NewsContentResult" + prefix;
        cache.put(key, newsContentResult);
    }

    public void saveUserInfo(UserInfoBean userInfoBean) {
        // A null bean deletes the entry instead of storing null.
        if (userInfoBean != null) {
            cache.put("UserInfo", userInfoBean);
        } else {
            cache.remove("UserInfo");
        }
    }

    public void saveArticle(NewsArticleBean bean) {
        if (bean != null) {
            String key = bean.getId();
            cache.put(key, bean);
        }
    }

    /**
     * 获取点赞状态
     */
    public boolean hasMediaPraise(MediaBean mediaBean) {
        // Uses the praise_ prefix with the media id, so it shares entries with savePraise. If a
        // read fails, the failure is reported to analytics, the entry is deleted and the method
        // returns false.
        if (mediaBean != null) {
            String key = "praise_" + mediaBean.getId();
            byte[] bytes = null;
            try {
                bytes = cache.getBytes(key);
            } catch (Exception e) {
                e.printStackTrace();
                AnalyticsHelper.report("getMediaPraiseStatus error " + e.getMessage());
                cache.remove(key);
            }
            return bytes != null;
        }
        return false;
    }

    public void saveAddIntegral(AddIntegralResponse data) {
        if (data != null) {
            String key = data.getCode() + getUserInfo().getId();
            cache.put(key, data);
        }
    }

    public void saveAudioListDetail(Map<String, CommentActionBean> maps) {
        if (maps != null) {
            cache.put("cacheAudioListDetail", maps);
        }
    }

    /**
     * Joins with commas, e.g. [a, b] becomes a,b. A null or empty list stores an empty string,
     * which getStringList reads back as null, and an item that itself contains a comma comes back
     * as two items.
     */
    public void saveStringList(String key, List<String> urlList) {
        String join = "";
        if (urlList != null && urlList.size() > 0) {
            join = TextUtils.join(",", urlList);
        }
        cache.put(key, join);
    }

    public void saveTime(String key, long time) {
        cache.put("time:" + key, String.valueOf(time));
    }

    public void saveStyleCards(NewsStyleCardParams newsStyleCardParams, NewsContentResult newsContentResult) {
        // The channel id is preferred over the channel code, as in getStyleCards; the carousel
        // pair below uses the same rule with a CarouseList prefix.
        String site = TextUtils.isEmpty(newsStyleCardParams.getChannelId()) ? newsStyleCardParams.getChannelCode() : newsStyleCardParams.getChannelId();
        String key = "StyleCards" + com.solmelio.gansu.dao.manager.AppConfig.getInstance().getSiteId() + site;
        cache.put(key, newsContentResult);
    }

    public NewsContentResult getStyleCards(NewsStyleCardParams newsStyleCardParams) {
        String site = TextUtils.isEmpty(newsStyleCardParams.getChannelId()) ? newsStyleCardParams.getChannelCode() : newsStyleCardParams.getChannelId();
        String key = "StyleCards" + com.solmelio.gansu.dao.manager.AppConfig.getInstance().getSiteId() + site;
        return cache.get(key, NewsContentResult.class);
    }

    public void saveCarouselList(CarouseListParams carouseListParams, NewsContentResult newsContentResult) {
        String site = TextUtils.isEmpty(carouseListParams.getChannelId()) ? carouseListParams.getChannelCode() : carouseListParams.getChannelId();
        String key = "CarouseList" + com.solmelio.gansu.dao.manager.AppConfig.getInstance().getSiteId() + site;
        cache.put(key, newsContentResult);
    }

    public NewsContentResult getCarouselList(CarouseListParams carouseListParams) {
        String site = TextUtils.isEmpty(carouseListParams.getChannelId()) ? carouseListParams.getChannelCode() : carouseListParams.getChannelId();
        String key = "CarouseList" + com.solmelio.gansu.dao.manager.AppConfig.getInstance().getSiteId() + site;
        return cache.get(key, NewsContentResult.class);
    }

    public void saveStickyNews(NewsContentResult newsContentResult) {
        String key = "StickyNews" + com.solmelio.gansu.dao.manager.AppConfig.getInstance().getSiteId();
        cache.put(key, newsContentResult);
    }

    public void saveAppConfig(AppConfigBean appConfigBean) {
    }

    public AppConfigBean getAppConfig() {
        return null;
    }

}
