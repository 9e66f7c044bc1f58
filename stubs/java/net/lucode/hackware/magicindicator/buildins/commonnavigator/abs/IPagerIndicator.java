package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** Stand-in for MagicIndicator's (net.lucode.hackware) IPagerIndicator: the mark drawn under the tabs. */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The tab views, laid out in the same parent as the indicator. */
    void onPositionDataProvide(List<View> titleViews);
}
