/*
 * Search results screen with two tabs, one for articles and one for media accounts, each a child
 * fragment given the same searchKey. onCreateView binds the views, injects the routed searchKey,
 * and then builds the pages, the pager adapter, the tab navigator and the page listener in
 * initData. Titles and fragments are parallel lists: the title at each index labels the page at
 * the same index. The navigator adapter reads titles and viewPager when the tab bar asks for tabs,
 * and styles them from the app config's channel navigation colors.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseFragmentPagerAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.widget.CustomLinePageIndicator;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.config.ChannelNavFont;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.R2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/subscribe/subscribeSearchFragment")
public class SubscribeSearchFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView. After that the bound view fields are
     * null.
     */
    Unbinder unbinder;

    @BindView(R2.id.magic_indicator_search)
    MagicIndicator magicIndicatorSearch;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;

    /**
     * Filled by ARouter.inject in onCreateView, before initData passes it to both child pages.
     */
    @Autowired(name = "searchKey")
    String searchKey;

    private BaseFragmentPagerAdapter pagerAdapter;

    /**
     * Rebuilt by initData. The navigator adapter reads it for the tab count and labels, so it must
     * be set before the navigator is attached.
     */
    private List<String> titles;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the host.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_subscribe_search, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Injection must come before initData, or the child fragments would receive a null
        // searchKey.
        ARouter.getInstance().inject(this);

        initData();
        initExtras();
        return root;
    }

    private void initExtras() {
    }


    private void initData() {
        titles = new ArrayList<>();
        // Cleared before refilling, so a repeated initData does not double the pages.
        fragments.clear();


        titles.add("文章");
        titles.add("媒体号");


        // Added in the same order as titles, so index 0 is the article list and index 1 is the
        // media list.
        fragments.add(SubscribeNewsFragment.getNewInstance(2, searchKey, false));
        fragments.add(SubcribeMeidaFragment.getNewInstance(searchKey));

        // The adapter is created once. Later calls only swap in the new lists, which keeps the
        // child fragment manager it was built with.
        if (null == pagerAdapter) {
            pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        } else {
            pagerAdapter.setData(fragments, titles);
        }

        viewPager.setAdapter(pagerAdapter);
        // Runs after the adapter is set, because ViewPagerHelper.bind ties the tab bar to this
        // pager's pages.
        initNavigator();
        initPageListener();
        // The empty view is hidden after the pager is ready.
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    private void initNavigator() {
        if (magicIndicatorSearch == null) {
            return;
        }

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(navigatorAdapter);
        // With adjust mode off, tabs keep their own width instead of splitting the bar evenly.
        commonNavigator.setAdjustMode(false);
        magicIndicatorSearch.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicatorSearch, viewPager);
    }

    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            if (magicIndicatorSearch != null) {
                colorTransitionPagerTitleView.setTextSize(15);

                // When the config has no channel navigation style, the tab keeps the default
                // colors of ColorTransitionPagerTitleView.
                ChannelNavFont channelNavFont = AppConfig.getInstance().getConfig().getStyle().getChannelNav();
                if (channelNavFont != null) {
                    colorTransitionPagerTitleView.setNormalColor(ColorUtils.parseColor(channelNavFont.getDefaultColor()));
                    colorTransitionPagerTitleView.setSelectedColor(ColorUtils.parseColor(channelNavFont.getActiveColor()));
                }
            }
            colorTransitionPagerTitleView.setText(titles.get(index));
            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing false jumps straight to the page without the smooth scroll
                    // animation.
                    viewPager.setCurrentItem(index, false);
                }
            });
            return colorTransitionPagerTitleView;
        }


        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new CustomLinePageIndicator(context);
            if (magicIndicatorSearch != null) {
                ChannelNavFont channelNavFont = AppConfig.getInstance().getConfig().getStyle().getChannelNav();
                if (channelNavFont != null) {
                    // The underline uses the configured underline color. Without a config it keeps
                    // the indicator's default color.
                    indicator.setColors(ColorUtils.parseColor(channelNavFont.getUnderLineColor()));
                }
            }
            return indicator;
        }
    };

    private void initPageListener() {
        // Every callback is empty, so page changes cause no extra work here.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so the views are unbound last. Calling unbind a second time throws.
        unbinder.unbind();
    }


}
