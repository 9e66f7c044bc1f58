/*
 * Immutable event pairing a NewsItemBean with an int type code; both are read through getters, and
 * the bean reference is shared with the sender.
 */
package com.solmelio.gansu.dao.model.events;

import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

public class VideoShareEvent {
    private NewsItemBean bean;
    private int type;

    public VideoShareEvent(NewsItemBean bean, int type) {
        this.bean = bean;
        this.type = type;
    }

    public NewsItemBean getBean() {
        return bean;
    }

    public int getType() {
        return type;
    }
}
