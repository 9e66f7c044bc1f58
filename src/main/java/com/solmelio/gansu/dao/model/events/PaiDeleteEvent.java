/*
 * Event built in one of two shapes, either by a single id or by a list with its page number;
 * whichever fields a constructor skips stay null or 0.
 */
package com.solmelio.gansu.dao.model.events;

import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.List;

public class PaiDeleteEvent {
    private String id;
    private List<NewsItemBean> list;
    private int pageNum;

    public PaiDeleteEvent(String id) {
        this.id = id;
    }

    public PaiDeleteEvent(List<NewsItemBean> list, int pageNum) {
        this.list = list;
        this.pageNum = pageNum;
    }
}
