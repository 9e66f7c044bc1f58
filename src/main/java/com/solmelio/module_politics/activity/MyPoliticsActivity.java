/*
 * Shows the user's own questions as swipeable tabs, one per entry of politic_string_array_add.
 * initData builds one fragment per title through the "/politics/MyPoliticsFragment" route, passing
 * "type" as the tab's 1-based position, and hands them to the ViewPager. It then builds a
 * MagicIndicator navigator over the same titles. ViewPagerHelper keeps the tab highlight in step
 * with the pager. Because tabs and pages both come from one array, tab i always matches page i.
 */
package com.solmelio.module_politics.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.adapter.BaseFragmentPagerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.widget.CustomLinePageIndicator;
import com.solmelio.module_politics.R;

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
 * My politics questions, a tab for each type (1 consultation, 2 complaint, 3 letter, in the order
 * of politic_string_array_add), closed by its close button.
 */
@Route(path = "/politics/MyPoliticsActivity")
public class MyPoliticsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_politic;
    }

    @Override
    protected void initData() {
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.view_pager);
        MagicIndicator magicIndicator = findViewById(R.id.magic_title);
        final String[] titles = getResources().getStringArray(R.array.politic_string_array_add);
        List<Fragment> fragments = new ArrayList<>();
        // Types run from 1 to the title count, so with three titles the pages get types 1, 2 and 3
        // in array order.
        for (int type = 1; type <= titles.length; type++) {
            // For a fragment route, navigation returns a new fragment instance rather than
            // starting a screen, which is why it can be cast and collected here.
            fragments.add((Fragment) ARouter.getInstance().build("/politics/MyPoliticsFragment").withInt("type", type).navigation(this));
        }
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width instead of laying
        // them out in a scrolling row.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // This is the same array that sized the fragment list, so the tab count equals the
                // page count.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                // ColorTransitionPagerTitleView blends from the normal color to the selected color
                // as the pager scrolls toward its page.
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_47));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
                // The index captured here is the page index, so tapping a title jumps straight to
                // its page.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new CustomLinePageIndicator(context);
            }
        });
        magicIndicator.setNavigator(navigator);
        // Binding forwards the pager's scroll and selection callbacks to the indicator, so swiping
        // moves the highlight and the line as well.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
