/*
 * Plain mutable holder for one history entry: the content id and type, a title, a url, a time
 * value, a list pattern, a child flag and an optional RadioTelevisionBean. Every field starts null
 * or 0 until its setter runs.
 */
package com.solmelio.gansu.dao.model.others;

import com.solmelio.gansu.dao.model.response.news.RadioTelevisionBean;

/**
 * One read-history entry, stored as JSON by ReadHistoryCache.
 */
public class ReadHistoryBean {
    private String contentId;
    private int contentType;
    private String title;
    private String url;
    private long time;
    private int mListpattern;
    private int ischild;
    private RadioTelevisionBean radioTelevisionBean;

    /**
     * The public no-arg constructor leaves every field unset, so callers fill the entry through
     * the setters.
     */
    public ReadHistoryBean() {
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Stores the long as given, with no conversion or check.
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The getter and setter keep the field's m prefix in their names.
     */
    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public int getIschild() {
        return ischild;
    }

    public void setIschild(int ischild) {
        this.ischild = ischild;
    }

    public RadioTelevisionBean getRadioTelevisionBean() {
        return radioTelevisionBean;
    }

    /**
     * Stores the reference as given; passing null clears it.
     */
    public void setRadioTelevisionBean(RadioTelevisionBean radioTelevisionBean) {
        this.radioTelevisionBean = radioTelevisionBean;
    }
}
