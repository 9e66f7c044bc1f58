/*
 * Shows a parent channel's sub-channels as pages of a ViewPager under a MagicIndicator tab strip.
 * initView wires the pager adapter, the navigator and the retry tap, takes the channel from the
 * arguments and calls loadChannels. loadChannels asks the presenter for the sub-channel list, and
 * the answer comes back through handleChannelListByCode or handleError. A successful list becomes
 * either one NewsFragment that carries all the children, or one page per sub-channel built by
 * ChannelFragmentFactory. The channels and fragments lists are shared by the tab adapter and the
 * pager adapter and are filled together, so tab index i matches page i.
 */
package com.solmelio.gansu.main.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.ChannelPagerAdapter;
import com.solmelio.gansu.core.base.BasePresenterFragment;
import com.solmelio.gansu.core.utils.PagerIndicatorBinder;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.logic.main.RequestChannelListByCodeLogic;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.config.ChannelNavFont;
import com.solmelio.gansu.dao.presenter.main.ChildChannelPresenter;
import com.solmelio.gansu.dao.wrapper.main.ChildChannelWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.factory.ChannelFragmentFactory;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 首页 二级栏目展示的fragment
 */
@Route(path = "/main/fragment/ChildChannelFragment")
public class ChildChannelFragment extends BasePresenterFragment implements ChildChannelWrapper.View {
    private static final String CHANNEL_KEY = "Channel";

    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    /**
     * Set by router injection or from the arguments in initView; loadChannels and the result
     * handlers dereference it without a null check, so it must be set before loadChannels runs.
     */
    @Autowired(name = CHANNEL_KEY)
    public ChannelBean mChannel;

    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    //Fragment集合
    private List<Fragment> fragments = new ArrayList<>();
    //Channel集合
    private List<ChannelBean> channels = new ArrayList<>();
    @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;

    private CommonNavigator commonNavigator;
    /**
     * Builds the tabs from the channels list by index. Its count follows channels, so
     * notifyDataSetChanged must be called after channels is refilled, or the tabs stay stale.
     */
    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return channels.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // The style config is read again for every title view, so each tab reflects the
            // current AppConfig channel-nav colours.
            final ChannelNavFont channelNav = AppConfig.getInstance().getConfig().getStyle().getChannelNav();
            ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context) {
                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    super.onEnter(index, totalCount, enterPercent, leftToRight);
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_bg_selected);
                    String subChannelActiveBgColor = channelNav.getSubChannelActiveBgColor();
                    if (!TextUtils.isEmpty(subChannelActiveBgColor)) {
                        DrawableCompat.setTint(drawable, ColorUtils.parseColor(subChannelActiveBgColor));
                    }
                    setBackground(drawable);
                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    super.onLeave(index, totalCount, leavePercent, leftToRight);
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_bg_unselect);
                    String subChannelDefaultBgColor = channelNav.getSubChannelDefaultBgColor();
                    if (!TextUtils.isEmpty(subChannelDefaultBgColor)) {
                        DrawableCompat.setTint(drawable, ColorUtils.parseColor(subChannelDefaultBgColor));
                    }
                    setBackground(drawable);
                }
            };

            simplePagerTitleView.setTextSize(12);
            int normalColor = ContextCompat.getColor(getContext(), R.color.color_66);
            // Falls back to the color_66 resource when the config leaves the default text colour
            // empty; the selected colour below falls back to white in the same way.
            simplePagerTitleView.setNormalColor(TextUtils.isEmpty(channelNav.getSubChannelDefaultColor()) ? normalColor : ColorUtils.parseColor(channelNav.getSubChannelDefaultColor()));
            int selectedColor = ContextCompat.getColor(getContext(), R.color.white);
            simplePagerTitleView.setSelectedColor(TextUtils.isEmpty(channelNav.getSubChannelActiveColor()) ? selectedColor : ColorUtils.parseColor(channelNav.getSubChannelActiveColor()));
            simplePagerTitleView.setText(channels.get(index).getName());
            // Tapping a tab jumps straight to its page with no scroll animation.
            simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // No indicator line is drawn; the selected tab shows only through the background swap
            // in onEnter and onLeave.
            return null;
        }
    };

    private void initNavigator() {
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scroll and page changes to the indicator so the tab states follow swipes.
        PagerIndicatorBinder.bindPager(magicIndicator, viewPager);
    }

    private ChannelPagerAdapter pagerAdapter;
    private ChildChannelPresenter presenter;

    private void loadChannels() {
        // Shows the loading state before each request, including the retries started by tapping
        // the empty layout.
        emptyLayout.setVisibility(View.VISIBLE);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The presenter is created only once and is reused on retries; setPresenter may install
        // one first.
        if (presenter == null) {
            presenter = new ChildChannelPresenter(this.getContext(), this);
        }
        ChannelListParams params = new ChannelListParams();
        // The request is keyed by the parent channel's alias, JSON path and long code, and may be
        // answered from cache.
        params.setCode(mChannel.getAlias());
        params.setJsonPath(mChannel.getChannelInfoJsonPath());
        params.setUseCache(true);
        params.setLongCode(mChannel.getLongCode());
        presenter.requestChannelListByCode(params);
    }

    @Override
    protected void initView() {
        // Pages are nested inside this fragment, so they are managed by the child fragment
        // manager.
        pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        initNavigator();
        emptyLayout.setOnLayoutClickListener(v -> {
            emptyLayout.setVisibility(View.GONE);
            loadChannels();
        });
        // When arguments are present they override any value router injection put in mChannel.
        if (getArguments() != null) {
            mChannel = getArguments().getParcelable(CHANNEL_KEY);
        }
        loadChannels();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_channel;
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        // A callback that arrives after the views are unbound finds emptyLayout null and is
        // ignored.
        if (emptyLayout == null) {
            return;
        }
        // When result itself is null, the empty layout stays hidden and the current pages are left
        // as they are.
        emptyLayout.setVisibility(View.GONE);
        if (result != null) {
            if (result.getList() != null) {
                // 子栏目
                if (mChannel.getSubChannelShowStyle() == 2) {
                    // 不展示二级导航
                    showSingleNewsFragment(((ArrayList<ChannelBean>) result.getList()));
                } else {
                    // 展示二级导航
                    showChannelList(result.getList());
                }
            } else {
                // A result with no list shows the no-data state instead of pages.
                emptyLayout.setErrorType(EmptyLayout.NODATA);
            }
        }
    }


    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        if (logic != null) {
            // Only failures of the channel-list request switch to the load-failed state; the class
            // names are compared ignoring case.
            if (logic.getName().equalsIgnoreCase(RequestChannelListByCodeLogic.class.getName())) {
                if (emptyLayout != null) {
                    emptyLayout.setErrorType(EmptyLayout.LOAD_FAILED);
                }
            }
        }
    }

    @Override
    public void setPresenter(ChildChannelWrapper.Presenter presenter) {
        // The presenter must be a ChildChannelPresenter, or this cast throws ClassCastException.
        this.presenter = (ChildChannelPresenter) presenter;
    }

    private void showChannelList(List<ChannelBean> channelBeans) {
        // Both lists are cleared so that reloading rebuilds the tabs and pages instead of
        // appending duplicates.
        channels.clear();
        fragments.clear();

        if (mChannel.getIsSubShowAll() == 1) {
            // The optional first tab is a clone of the parent channel, so it keeps the parent's
            // id. It is marked virtual only when real sub-channels exist, and it is inserted into
            // the list the result returned.
            ChannelBean channelBean = (ChannelBean) mChannel.clone();
            // 虚拟栏目
            channelBean.setName("\u5168\u90e8");
            channelBean.setVirtual(!channelBeans.isEmpty());
            // 最前面插入全部标签
            channelBeans.add(0, channelBean);
        }

        for (ChannelBean channelBean : channelBeans) {
            channels.add(channelBean);
            // Entries with the parent's id, such as the prepended clone, open NewsFragment
            // directly rather than going through the factory. The factory's sub-channel branch
            // could otherwise open another ChildChannelFragment for the parent.
            if (TextUtils.equals(channelBean.getId(), mChannel.getId())) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("channel", channelBean);
                Fragment fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                        .with(bundle).navigation();
                fragments.add(fragment);
            } else {
                // 标记子栏目为不显示二级栏目
                if (channelBean.getIsShowSub() == 1) {
                    // Children flagged 1 are reset to 0, so the factory gives them a list page
                    // instead of another level of sub-channel tabs.
                    channelBean.setIsShowSub(0);
                }
                Fragment fragment = ChannelFragmentFactory.createFragment(channelBean);
                fragments.add(fragment);
            }
        }

        // The pager gets the finished list only after every page is built, so pages and tabs line
        // up by index.
        pagerAdapter.setFragments(fragments);
        // 只有全部栏目 无需显示导航
        if (channelBeans.size() == 1 && channelBeans.get(0).isVirtual()) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
            // Refreshes the tabs from the rebuilt channels list.
            navigatorAdapter.notifyDataSetChanged();
        }

        // 设置间隔线样式
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                // A ColorDrawable created without a colour is transparent, so the divider only
                // adds 12dp of space between tabs.
                return net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(getContext(), 12.0);
            }
        });
    }

    /**
     * Single-page mode clears channels and never fills it, so the hidden navigator has no titles.
     * The parent channel and the whole child list go to one NewsFragment under
     * "arg_child_channel".
     */
    private void showSingleNewsFragment(ArrayList<ChannelBean> channelBeans) {
        channels.clear();
        fragments.clear();

        magicIndicator.setVisibility(View.GONE);
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                .withParcelable("channel", mChannel)
                .withParcelableArrayList("arg_child_channel", channelBeans)
                .navigation();
        fragments.add(fragment);
        pagerAdapter.setFragments(fragments);
    }

    /**
     * 当fragment退出的时候
     */
    @Override
    public boolean onBackPressed() {
        // Returns false so this fragment does not consume the back press.
        return false;
    }
}
