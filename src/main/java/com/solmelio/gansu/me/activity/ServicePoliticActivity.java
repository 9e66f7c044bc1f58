/*
 * Hosts two fragments fetched by route, the service list and the politics page, in a ViewPager
 * under a MagicIndicator tab bar whose titles come from a string array. The tab count follows the
 * array while the page count follows the fragment list, so the array must hold exactly two titles
 * for tabs and pages to line up. ViewPagerHelper.bind keeps the indicator in step with swipes, and
 * tapping a title moves the pager.
 */
package com.solmelio.gansu.me.activity;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.adapter.BaseFragmentPagerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.widget.CustomLinePageIndicator;
import com.solmelio.gansu.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The service centre and the politics home as two tabs of one page, closed by its close button.
 */
@Route(path = "/me/activity/ServicePoliticActivity")
public class ServicePoliticActivity extends BaseActivity {

    ImageView ivClose;
    MagicIndicator magicIndicator;
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_politic;
    }

    @Override
    protected void initData() {
        ivClose.setOnClickListener(v -> finish());
        final String[] titles = getResources().getStringArray(R.array.me_string_array_service_politic);
        List<Fragment> fragments = new ArrayList<>();
        // The order of these two adds fixes the page order, which must match the first and second
        // titles in the array.
        fragments.add((Fragment) ARouter.getInstance().build("/main/serviceListFragment").navigation(this));
        fragments.add((Fragment) ARouter.getInstance().build("/politics/newPoliticFragment").navigation(this));
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the bar's width instead of letting it
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                // The title colour blends from color_47 to black as its tab becomes selected.
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_47));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
                // Each title view captures its own index, so a tap selects that title's page.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new CustomLinePageIndicator(context);
            }
        });
        magicIndicator.setNavigator(navigator);
        // Without this bind the indicator would not follow the pages when the user swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
