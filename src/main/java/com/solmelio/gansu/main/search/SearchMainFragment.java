/*
 * Shows search results for one key as pages, one tab per child channel of a given channel.
 * onCreateView binds the views and calls loadChannels, which reads the arguments, shows the
 * loading state and asks the presenter for the child channels. The presenter answers through
 * handleChannelResult. That method rebuilds the titles and fragments lists in parallel, gives them
 * to the pager adapter, and only then wires the MagicIndicator to the ViewPager through
 * navigatorAdapter. That adapter reads titles, so the order of these calls matters.
 */
package com.solmelio.gansu.main.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseFragmentPagerAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.widget.CustomLinePageIndicator;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.config.ChannelNavFont;
import com.solmelio.gansu.dao.presenter.main.MainNewsFragmentPresenter;
import com.solmelio.gansu.dao.wrapper.main.MainNewsFragmentWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;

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

/**
 * Search results, split into one tab per channel.
 */
public class SearchMainFragment extends BaseFragment implements MainNewsFragmentWrapper.View {

    /**
     * The null checks on this field in navigatorAdapter and setupIndicator cover the time after
     * onDestroyView, when unbind sets it to null.
     */
    @BindView(R2.id.magic_indicator_search)
    MagicIndicator magicIndicatorSearch;
    private MainNewsFragmentWrapper.Presenter presenter;
    Unbinder unbinder;
    @BindView(R2.id.add_channel_iv)
    ImageView addChannelIv;

    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    private BaseFragmentPagerAdapter pagerAdapter;

    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;
    private String channelId;
    /**
     * Tab titles, kept index-aligned with fragments. The list is null until the first
     * handleChannelResult, so navigatorAdapter must not be used before then.
     */
    private List<String> titles;
    private String searchKey;


    /**
     * One fragment per tab, in the same order as titles. It is cleared and refilled on every
     * channel result.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Feeds the MagicIndicator from titles: one coloured title view per tab plus a line indicator.
     * Both take their colours from the app's channel nav config when that config is present.
     */
    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return titles.size();
        }


        @Override
        public IPagerTitleView getTitleView(final Context context, final int position) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            // Without a channelNav config the title keeps the library's default colours. The text
            // size is set only while the indicator view is still bound.
            if (magicIndicatorSearch != null) {
                colorTransitionPagerTitleView.setTextSize(15);
                ChannelNavFont channelNav = AppConfig.getInstance().getConfig().getStyle().getChannelNav();
                if (channelNav != null) {
                    colorTransitionPagerTitleView.setNormalColor(ColorUtils.parseColor(channelNav.getDefaultColor()));
                    colorTransitionPagerTitleView.setSelectedColor(ColorUtils.parseColor(channelNav.getActiveColor()));
                }
            }

            colorTransitionPagerTitleView.setText(titles.get(position));
            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a title switches to its page without the scroll animation.
                    viewPager.setCurrentItem(position, false);
                }
            });
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new CustomLinePageIndicator(context);

            if (magicIndicatorSearch != null) {
                ChannelNavFont channelNav = AppConfig.getInstance().getConfig().getStyle().getChannelNav();
                if (channelNav != null) {
                    linePagerIndicator.setColors(ColorUtils.parseColor(channelNav.getUnderLineColor()));
                }
            }
            return linePagerIndicator;
        }
    };

    /**
     * Starts the only data path. It reads channel_id and search_key from the arguments set by
     * newInstance and shows the loading state. It then asks the presenter for the child channels
     * whose pid is channelId. The reply arrives in handleChannelResult.
     */
    private void loadChannels() {
        // This fragment never shows the add-channel button.
        addChannelIv.setVisibility(View.GONE);
        emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
        channelId = getArguments().getString("channel_id");
        searchKey = getArguments().getString("search_key");
        presenter = new MainNewsFragmentPresenter(getContext(), this);
        ChannelListParams params = new ChannelListParams();
        params.setPid(channelId);
        presenter.requestChannelResult(params);
    }


    /**
     * Builds a new CommonNavigator over navigatorAdapter on each call and binds the indicator's
     * scrolling to viewPager. It must run after titles is filled, because the navigator reads
     * getCount from that list.
     */
    private void setupIndicator() {
        if (magicIndicatorSearch != null) {
            CommonNavigator commonNavigator = new CommonNavigator(context);
            commonNavigator.setAdapter(navigatorAdapter);
            magicIndicatorSearch.setNavigator(commonNavigator);
            ViewPagerHelper.bind(magicIndicatorSearch, viewPager);
        }
    }

    private void setupPageListener() {

        // All three callbacks are empty, and each call to setupPageListener adds one more such
        // listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * loadChannels reads both keys back from these arguments. A fragment built without them has
     * null arguments and fails there.
     */
    public static SearchMainFragment newInstance(String channelId, String searchKey) {

        SearchMainFragment fragment = new SearchMainFragment();
        Bundle args = new Bundle();
        args.putString("channel_id", channelId);
        args.putString("search_key", searchKey);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The request starts right after binding, because loadChannels already uses the bound
        // addChannelIv and emptyView.
        loadChannels();

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is still null only if loadChannels never ran and setPresenter was never
        // called.
        if (presenter != null) {
            presenter.stop();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null. A second unbind throws from
        // SearchMainFragment_ViewBinding.
        unbinder.unbind();

    }

    @Override
    public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Errors are not handled here, so after a failed request the empty view keeps the loading
     * state that loadChannels set.
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {

    }

    @Override
    public void handleChannelResult(ChannelListResult channelListResult) {
        // A non-empty list gives a fixed first tab that searches all of channelId, then one tab
        // for each child channel that maps to a fragment. For example, children rft with rftType
        // 4, inner with channelType 5, and showlive give three tabs: the fixed one, the rft search
        // with type 2, and the live list. The inner channel gets no tab.
        if (channelListResult != null && channelListResult.getList().size() > 0) {
            titles = new ArrayList<>();
            fragments.clear();
            titles.add("综合");
            fragments.add(SearchNewsFragment.newInstance(channelId, searchKey));

            for (ChannelBean bean : channelListResult.getList()) {
                Fragment fragment = null;
                // The fragment is chosen by sourceType. The values link and party, and any value
                // not listed, leave fragment null, so that channel gets no tab.
                switch (bean.getSourceType()) {
                    case "rft":
                        // rftType 3 and 4 open the same search route with type 1 and type 2. Any
                        // other rftType adds no tab.
                        if (bean.getRftType() == 3) {
                            fragment = (BaseFragment) ARouter.getInstance()
                                    .build("/rft/rftSerachFragment")
                                    .withString("searchKey", searchKey)
                                    .withInt("type", 1)
                                    .navigation();
                        } else if (bean.getRftType() == 4) {
                            fragment = (BaseFragment) ARouter.getInstance()
                                    .build("/rft/rftSerachFragment")
                                    .withString("searchKey", searchKey)
                                    .withInt("type", 2)
                                    .navigation();
                        }

                        break;
                    case "inner":
                    case "live":
                    case "topic":
                    case "other":
                        // Channels with isOpenRecommend equal to 1 are skipped before any fragment
                        // is made.
                        if(bean.getIsOpenRecommend()==1){
                            break;
                        }
                        // When isShowSub is 0, channelType picks the fragment: 2 passes the extra
                        // value 101, 3 opens the short-video search, 5 gets no tab, and every
                        // other type gets the plain news search. A nonzero isShowSub always gets
                        // the plain news search.
                        if (bean.getIsShowSub() == 0) {//子栏目不显示
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("channel", bean);
                            if (bean.getChannelType() == 2) {
                                fragment = SearchNewsFragment.newInstance(bean, searchKey, 101);
                            } else if (bean.getChannelType() == 3) {//视频栏目
                                fragment = SearchNewsShortVideoFragment.newInstance(
                                        bean.getId(), bean.getName(), searchKey);
                            } else if (bean.getChannelType() == 4) {
                                fragment = SearchNewsFragment.newInstance(bean, searchKey);
                            } else if (bean.getChannelType() == 5) {
                                // no tab for this channel type
                            } else {
                                fragment = SearchNewsFragment.newInstance(bean, searchKey);
                            }
                        } else {
                            fragment = SearchNewsFragment.newInstance(bean, searchKey);
                        }
                        break;
                    case "mppp":
                    case "paipai":
                        // The Pai route gets the channel id, alias, json path and search key
                        // together in one bundle under the key "bundle".
                        Bundle bundle = new Bundle();
                        bundle.putString("channelId", bean.getId());
                        bundle.putString("channel_alias", bean.getAlias());
                        bundle.putString("json_path", bean.getJsonPath());
                        bundle.putString("keyword", searchKey);
                        fragment = (Fragment) ARouter.getInstance()
                                .build("/subscribe/PaiFragment")
                                .withBundle("bundle", bundle)
                                .navigation();
                        break;
                    case "showlive"://演出直播
                        fragment = (Fragment) ARouter.getInstance()
                                .build("/allive/ALLiveListFragment")
                                .withString("search_key", searchKey)
                                .navigation();
                        break;
                    case "link":
                        break;
                    case "party":

                        break;
                }

                // A title and a fragment are added together only when a fragment was built, so
                // both lists stay the same length.
                if (fragment != null) {
                    titles.add(bean.getName());
                    fragments.add(fragment);
                }

            }

            // The pager adapter is created on the first result and refreshed with setData on later
            // ones. setAdapter runs each time, with either the new or the refreshed adapter.
            if (pagerAdapter == null) {
                pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
            } else {
                pagerAdapter.setData(fragments, titles);
            }
            viewPager.setAdapter(pagerAdapter);
            // setupIndicator comes after setAdapter and after titles is filled, because the
            // navigator reads titles.
            setupIndicator();
            setupPageListener();

            emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        } else {
            // For a null or empty result there is a single untitled tab that searches channelId.
            // The indicator is hidden because there is only one page.
            titles = new ArrayList<>();
            fragments.clear();
            titles.add("");
            fragments.add(SearchNewsFragment.newInstance(channelId, searchKey));
            if (pagerAdapter == null) {
                pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
            } else {
                pagerAdapter.setData(fragments, titles);
            }
            viewPager.setAdapter(pagerAdapter);
            setupIndicator();
            setupPageListener();

            emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
            magicIndicatorSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Always returns false; this fragment does no back handling of its own.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }


}
