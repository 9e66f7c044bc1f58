/*
 * Supplies the tab titles and the underline indicator to a MagicIndicator CommonNavigator for the
 * collections screen. Both colours are resolved once in the constructor: the selected colour is
 * parsed from the app config's theme colour string, and the normal colour comes from the color_99
 * resource. Every title view and the indicator reuse those colours. The tab count is the size of
 * the list given at construction, read again on each getCount call. Taps only report their index;
 * switching the page is left to the listener.
 */
package com.solmelio.gansu.me.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.me.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.List;

/**
 * The tab titles of the collections screen, in the theme colour, with a line under the current
 * one; a tap on a title reports its index.
 */
public class CollectionNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Held by reference, so getCount and getTitleView see whatever this list contains when the
     * navigator asks.
     */
    private final List<String> titles;
    private final OnTitleClickListener listener;
    private final int themeColor;
    private final int normalColor;

    public interface OnTitleClickListener {
        void onTitleClick(int index);
    }

    public CollectionNavigatorAdapter(List<String> titles, OnTitleClickListener listener, Context context) {
        this.titles = titles;
        this.listener = listener;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // theme value makes construction fail.
        this.themeColor = Color.parseColor(AppConfig.getInstance().getThemeColor());
        this.normalColor = ContextCompat.getColor(context, R.color.color_99);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // ColorTransitionPagerTitleView blends from normalColor to themeColor as the pager moves
        // between tabs.
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(titles.get(index));
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(themeColor);
        // Called without a null check, so a listener must be given to the constructor; index is
        // the tab's position in titles.
        titleView.setOnClickListener(v -> listener.onTitleClick(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives the line the fixed width set next, instead of the title's width; the
        // 20 dp are converted to pixels for the device's density.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        indicator.setColors(themeColor);
        return indicator;
    }
}
