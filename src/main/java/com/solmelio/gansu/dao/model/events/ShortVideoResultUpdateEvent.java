/*
 * Event handing a list of NewsItemBean to receivers; the list reference is shared, so a change
 * made by either side is seen by the other.
 */
package com.solmelio.gansu.dao.model.events;

import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.List;

public class ShortVideoResultUpdateEvent {
    private List<NewsItemBean> mNewsList;

    public ShortVideoResultUpdateEvent(List<NewsItemBean> newsList) {
        this.mNewsList = newsList;
    }

    public List<NewsItemBean> getmNewsList() {
        return mNewsList;
    }
}
