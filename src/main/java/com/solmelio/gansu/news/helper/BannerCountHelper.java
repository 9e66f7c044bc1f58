package com.solmelio.gansu.news.helper;

/**
 * Keeps the number of images the feed's banner showed before its last update.
 */
public class BannerCountHelper {

    private static int bannerCount;

    public static void setBannerCount(int count) {
        bannerCount = count;
    }
}
