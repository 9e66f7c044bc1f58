package com.solmelio.gansu.core.utils;

import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner's image and title lists, built from a carousel result in list order, so a banner
 * position indexes the result's list.
 */
public class BannerUtils {

    public static List<String> getImageUrls(NewsContentResult result) {
        List<String> urls = new ArrayList<>();
        // An empty list gives empty banner lists; a null list throws here.
        for (NewsItemBean item : result.getList()) {
            // Null pictures are kept, so images and titles stay the same length and in step.
            urls.add(item.getMCarouselImg_s());
        }
        return urls;
    }

    public static List<String> getTitles(NewsContentResult result) {
        List<String> titles = new ArrayList<>();
        for (NewsItemBean item : result.getList()) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
