/*
 * Turns raw reply text into response beans with one shared Gson and marks each with _success and
 * the raw text in _response. parseNewsContentResult takes the list array out of the root object
 * and maps the rest to NewsContentResult. It then passes each array element to parseItem and
 * stores the built items back on the result. parseMediaBean and parseLiveActivityResult go
 * straight through parse, which also serves the null case of the news parser. Every method is
 * static, so callers need no instance and no call order.
 */
package com.solmelio.gansu.dao.cache;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.model.response.live.LiveActivityBaseResult;
import com.solmelio.gansu.dao.model.response.live.NewsLiveBean;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.RadioTelevisionBean;
import com.solmelio.gansu.dao.model.response.news.StyleCardBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeQABean;
import com.solmelio.gansu.dao.model.response.topic.NewsTopicBean;
import com.solmelio.gansu.dao.model.response.user.ServiceBean;

import java.util.ArrayList;

/**
 * Parses raw replies. A null text (the request failed) gives a result with {@code _success} false;
 * text that is not the expected JSON gives null. Each list item is one flat JSON object: the
 * NewsItemBean fields and the typed child its contentType names are read from the same object.
 */
public class ContentResultParser {

    /**
     * A single instance is reused for every call; Gson instances are thread-safe, so concurrent
     * parses may share it.
     */
    private static final Gson GSON = new Gson();

    /**
     * Example: a root of {"a":1,"list":[x,y]} maps to a result built from {"a":1} and gets two
     * items, built from x and then y in array order.
     */
    public static NewsContentResult parseNewsContentResult(String json) {
        if (json == null) {
            return parse(null, NewsContentResult.class);
        }
        try {
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            // The array is removed before mapping so Gson does not try to fill the list field
            // itself; remove also changes root, so the list cannot be read from root after this
            // line.
            JsonElement list = root.remove("list");
            NewsContentResult result = GSON.fromJson(root, NewsContentResult.class);
            ArrayList<NewsItemBean> items = new ArrayList<>();
            // A missing list, or one that is not an array, gives an empty list rather than null.
            if (list != null && list.isJsonArray()) {
                for (JsonElement element : list.getAsJsonArray()) {
                    items.add(parseItem(element));
                }
            }
            result.setList(items);
            result._success = true;
            // This keeps the full original text, list included, even though root was changed
            // above.
            result._response = json;
            return result;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static MediaBean parseMediaBean(String json) {
        return parse(json, MediaBean.class);
    }

    public static LiveActivityBaseResult parseLiveActivityResult(String json) {
        return parse(json, LiveActivityBaseResult.class);
    }

    /**
     * The element is read a second time as a child class, chosen by the first check that matches.
     * The checks run in this order, so an item that passes two checks gets only the earlier child.
     * If the first read already filled that child, it is kept and not replaced. An item that
     * matches no check is returned with no child set.
     */
    private static NewsItemBean parseItem(JsonElement element) {
        NewsItemBean item = GSON.fromJson(element, NewsItemBean.class);
        int type = item.getContentType();
        if (item.isArticle() || item.isActivity()) {
            if (item.getArticleBean() == null) {
                item.setArticleBean(GSON.fromJson(element, NewsArticleBean.class));
            }
        } else if (item.isTopic()) {
            if (item.getTopicBean() == null) {
                item.setTopicBean(GSON.fromJson(element, NewsTopicBean.class));
            }
        } else if (item.isLive()) {
            if (item.getLiveBean() == null) {
                item.setLiveBean(GSON.fromJson(element, NewsLiveBean.class));
            }
        } else if (item.isSubscribe()) {
            if (item.getMediaBean() == null) {
                item.setMediaBean(GSON.fromJson(element, MediaBean.class));
            }
        } else if (type == 20) {
            if (item.getStyleCardBean() == null) {
                item.setStyleCardBean(GSON.fromJson(element, StyleCardBean.class));
            }
        } else if (item.isService()) {
            if (item.getServiceBean() == null) {
                item.setServiceBean(GSON.fromJson(element, ServiceBean.class));
            }
        } else if (item.isRadioAndTelevision()) {
            if (item.getRadioTelevisionBean() == null) {
                item.setRadioTelevisionBean(GSON.fromJson(element, RadioTelevisionBean.class));
            }
        } else if (item.isSubscribeQA()) {
            if (item.getSubscribeQABean() == null) {
                item.setSubscribeQABean(GSON.fromJson(element, SubscribeQABean.class));
            }
        }
        return item;
    }

    /**
     * The null case builds an instance through the no-argument constructor. If the class has no
     * such constructor, or it cannot be called, the result is null rather than a failed bean.
     */
    private static <T extends BaseResponse> T parse(String json, Class<T> clazz) {
        try {
            if (json == null) {
                T failed = clazz.getDeclaredConstructor().newInstance();
                failed._success = false;
                return failed;
            }
            T result = GSON.fromJson(json, clazz);
            // When Gson yields null, null is returned unchanged, with no flags set.
            if (result != null) {
                result._success = true;
                result._response = json;
            }
            return result;
        } catch (RuntimeException | ReflectiveOperationException e) {
            return null;
        }
    }
}
