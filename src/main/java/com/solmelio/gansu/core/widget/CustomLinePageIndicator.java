package com.solmelio.gansu.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.solmelio.gansu.dao.manager.AppConfig;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The app's tab underline: a short line of fixed width in the theme colour; callers may recolour
 * it.
 */
public class CustomLinePageIndicator extends LinePagerIndicator {

    public CustomLinePageIndicator(Context context) {
        super(context);
        setMode(MODE_EXACTLY);
        setLineWidth(UIUtil.dip2px(context, 20));
        setLineHeight(UIUtil.dip2px(context, 3));
        String themeColor = AppConfig.getInstance().getThemeColor();
        // Without a theme colour the library's default stays; a malformed value makes parseColor
        // throw.
        if (!TextUtils.isEmpty(themeColor)) {
            setColors(Color.parseColor(themeColor));
        }
    }
}
