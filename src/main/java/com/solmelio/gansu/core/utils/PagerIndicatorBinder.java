/*
 * Keeps a MagicIndicator in step with a ViewPager by forwarding every page-change callback to it,
 * and releases all videos whenever a page is selected.
 */
package com.solmelio.gansu.core.utils;

import androidx.viewpager.widget.ViewPager;

import com.solmelio.gansu.core.widget.media.VideoPlayerManager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PagerIndicatorBinder {

    public static void bindPager(final MagicIndicator indicator, final ViewPager viewPager) {
        // Each call adds another listener, so binding the same pair twice forwards every callback
        // twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
                // Every page selection, by swipe or in code, releases all videos through
                // VideoPlayerManager after the indicator is updated.
                VideoPlayerManager.releaseAllVideos();
            }
        });
    }
}
