package com.solmelio.gansu.news.helper;

import android.widget.TextView;

import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.dao.manager.AppConfig;

/**
 * Styles the "index/count" text of the feed's banner in the app's theme colour, as the politics
 * banner does.
 */
public class BannerCountHelper {

    public static void setBannerCount(TextView bannerNum) {
        // The theme colour is read on every call, so the current AppConfig value applies.
        bannerNum.setTextColor(ColorUtils.parseColor(AppConfig.getInstance().getThemeColor()));
    }
}
