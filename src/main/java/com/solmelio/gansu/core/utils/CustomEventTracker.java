/*
 * Sends a custom key-value event to StatService with id, title and url as its properties, printing
 * and swallowing any failure.
 */
package com.solmelio.gansu.core.utils;

import com.solmelio.gansu.common.utils.AppContextHolder;
import com.tencent.stat.StatService;

import java.util.Properties;

public class CustomEventTracker {

    public static void trackEvent(String eventName ,String id, String title, String url ) {
        trackEvent(eventName,null,null,id,title,url);
    }

    public static void trackEvent(String eventName ,String sourceName, String sourceLocation ,String id, String title, String url) {
        try {
            Properties prop = new Properties();
            // Properties rejects null values with a NullPointerException, so a null id, title or
            // url ends in a printed stack trace and no event sent.
            prop.setProperty("id",id);
            prop.setProperty("title",title);
            prop.setProperty("url",url);
            StatService.trackCustomKVEvent(AppContextHolder.getContext(), eventName, prop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
