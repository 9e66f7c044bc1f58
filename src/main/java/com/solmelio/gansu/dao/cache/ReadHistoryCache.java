/*
 * Keeps a most-recent-first list of at most 20 read items in SpUtils under "history_cache", shared
 * through a lazily created singleton. addHistory and clearHistory change the in-memory list and
 * then write the whole list back.
 */
package com.solmelio.gansu.dao.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.dao.model.others.ReadHistoryBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.RadioTelevisionBean;

import java.util.ArrayList;
import java.util.List;

public class ReadHistoryCache {
    private static final String historyKey = "history_cache";

    /**
     * Field initializers run before the constructor body, so this load has finished when the
     * constructor replaces a null result with an empty list.
     */
    private List<ReadHistoryBean> history = SpUtils.getList(AppContextHolder.getContext(), historyKey, ReadHistoryBean.class);

    private static class InstanceHolder {
        private static final ReadHistoryCache instance = new ReadHistoryCache();
    }

    public static ReadHistoryCache getInstance() {
        return InstanceHolder.instance;
    }

    private void saveHistory() {
        SpUtils.saveList(AppContextHolder.getContext(), "history_cache", history);
    }

    public void clearHistory() {
        if (null != history) {
            history.clear();
            saveHistory();
        }
    }

    /**
     * Returns the cached list itself, not a copy, so the caller sees later additions and clears.
     */
    public List<ReadHistoryBean> getHistory() {
        return history;
    }

    private ReadHistoryCache() {
        if (null == history) {
            history = new ArrayList<>();
        }
    }

    public void addHistory(@NonNull NewsItemBean newsItem) {
        if(newsItem == null) {
            return;
        }
        if (TextUtils.isEmpty(newsItem.getId())) return;
        ReadHistoryBean item = new ReadHistoryBean();
        item.setContentId(newsItem.getId());
        item.setContentType(newsItem.getContentType());
        item.setTitle(newsItem.getTitle());
        item.setTime(System.currentTimeMillis());
        item.setmListpattern(newsItem.getMListpattern());
        item.setUrl(newsItem.getUrl());
        // The child flag is copied from the topic bean only for content type 6 with a topic
        // present; every other item gets 0.
        item.setIschild(newsItem.getContentType() == 6 && newsItem.getTopicBean() != null ? newsItem.getTopicBean().getIschild() : 0);
        if (newsItem.getContentType() >= 22 && newsItem.getContentType() <= 27) {
            RadioTelevisionBean radioTelevisionBean = newsItem.getRadioTelevisionBean();
            if (null != radioTelevisionBean) {
                item.setRadioTelevisionBean(radioTelevisionBean);
            }
        }
        // Earlier entries with the same content id are removed, so reading an item again moves it
        // to the front instead of adding a second entry.
        for (int i = 0; i < history.size(); i++) {
            if (item.getContentId().equals(history.get(i).getContentId())) {
                history.remove(i);
            }
        }
        history.add(0, item);
        // Trims to 20 entries: with 20 stored and a new id inserted at index 0, the list holds 21
        // and the oldest, at index 20, is dropped.
        if (history.size() > 20) {
            history = history.subList(0, 20);
        }
        saveHistory();
    }
}
