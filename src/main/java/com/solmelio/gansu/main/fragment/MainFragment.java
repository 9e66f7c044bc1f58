/*
 * Builds the page content for one bottom-tab entry of the app theme, found from the foot index in
 * the fragment arguments. initView must run first: it sets context, appTheme, footIndex and
 * footBean, which every other method reads. initViews then calls createFragments, which either
 * adds fixed child fragments or asks the presenter for a channel list. The presenter answers
 * through handleChannelResult or handleError, and EventBus delivers channel edits and logins. The
 * lists titles, fragments and pageChannels are shared by the pager adapter, the MagicIndicator
 * navigator adapter and the event handlers.
 */
package com.solmelio.gansu.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.utils.AnalyticsHelper;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.adapter.ChannelPagerAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.base.BaseFragment2;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.widget.CustomLinePageIndicator;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.ChannelListChangeEvent;
import com.solmelio.gansu.dao.model.events.LoginSuccessEvent;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.config.FootListBean;
import com.solmelio.gansu.dao.model.response.config.NavListBean;
import com.solmelio.gansu.dao.presenter.main.MainNewsFragmentPresenter;
import com.solmelio.gansu.dao.wrapper.main.MainNewsFragmentWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.factory.ChannelFragmentFactory;
import com.solmelio.gansu.main.testData.TestFragment;
import com.solmelio.gansu.main.widget.CustomTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path. The presenter is either injected through setPresenter
 * or created on first use in requestChannels.
 */
@Route(path = "/main/MainFragment")
public class MainFragment extends BaseFragment2 implements MainNewsFragmentWrapper.View {

    /**
     * Argument key for the index into the theme's foot list. Bundle.getInt returns 0 when the key
     * is absent, so a missing argument selects the first foot entry.
     */
    private static final String footIndexKey = "FOOT_INDEX";
    /**
     * The ButterKnife-bound views are usable from the bind in initView until the unbind in
     * onDestroyView.
     */
    @BindView(R2.id.custom_titlebar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.viewpager)
    ViewPager viewPager;

    /**
     * Stopped in onDestroy. It may stay null when no code path calls requestChannels or
     * setPresenter.
     */
    private MainNewsFragmentWrapper.Presenter presenter;
    /**
     * Page fragments for the pager. The same list object is handed to pagerAdapter.setFragments
     * after each rebuild, and each rebuild clears and refills it.
     */
    private List<Fragment> fragments;
    private ChannelPagerAdapter pagerAdapter;
    /**
     * Last non-empty channel result. onChannelListChangeEvent rewrites its list in place, and the
     * title bar's addChannel and channel actions read it.
     */
    private ChannelListResult channelListResult;
    private AppTheme appTheme;
    /**
     * Alias of the channel to reselect. It is set before opening the channel editor and from
     * change events, then matched in setChannelList.
     */
    private String selectedAlias;
    private int selectedIndex;
    /**
     * Index into appTheme.getFootList(). Index 0 is treated specially: it enables the channel
     * cache, the add-channel button, the default-subscription filter and the change-event
     * handling.
     */
    private int footIndex;
    private FootListBean footBean;
    /**
     * Stays null unless createFragments picks one of the title bar's indicators. Its Boolean tag
     * picks the title style: true for the channel-nav colours, false for the per-tool-type tab
     * colours.
     */
    private MagicIndicator magicIndicator;
    /**
     * Texts shown by navigatorAdapter; its size is the indicator's tab count.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Channel behind each page, in page order. It maps a pager position back to a channel.
     */
    private List<ChannelBean> pageChannels = new ArrayList<>();
    @BindView(R2.id.pb_empty)
    EmptyLayout emptyLayout;
    private Context context;
    Unbinder unbinder;

    /**
     * Replaces titles with the politics string-array resource.
     */
    private void loadPoliticsTypes() {
        titles.clear();
        titles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_politics_type)));
    }

    /**
     * Replaces titles with the rft string-array resource. In createFragments the number of entries
     * sets how many rft pages are made.
     */
    private void loadRftTypes() {
        titles.clear();
        titles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_rft_type)));
    }

    /**
     * Replaces titles with the wemedia string-array resource. createFragments builds one subscribe
     * page per entry.
     */
    private void loadWemediaTypes() {
        titles.clear();
        titles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_wemedia_type)));
    }

    /**
     * The list is created here so getFragmentList never returns null, even before initView.
     */
    public MainFragment() {
        fragments = new ArrayList<>();
    }

    public List<Fragment> getFragmentList() {
        return fragments;
    }

    /**
     * Presenter callback for a channel request. A null or empty result hides the pager and shows
     * the no-data layout. In pull mode (channelShow 2 with a pull nav channel type) only the first
     * channel is shown. Otherwise every channel becomes a page.
     */
    @Override
    public void handleChannelResult(ChannelListResult result) {
        if (result == null || result.getList() == null || result.getList().size() <= 0) {
            viewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            return;
        }

        this.channelListResult = result;
        // footBean.getTopNav() is read without a null check, so this branch relies on channelShow
        // 2 entries having a top nav.
        if (footBean.getChannelShow() == 2
                && getNavChannelType(footBean.getTopNav().getNavList()) == NavListBean.ChannelType.pull) {
            showPullChannel(result.getList(), 0);
        } else {
            setChannelList(result.getList());
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int errorCode, String errorMessage) {
        ToastUtils.show(errorMessage);
        viewPager.setVisibility(View.GONE);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelListChangeEvent(ChannelListChangeEvent event) {
        // Only the news tool type on the first foot tab reacts to channel edits; every other tab
        // ignores the event.
        if (event == null || !AppTheme.ToolType.news.name().equals(getFootToolType()) || footIndex != 0) {
            return;
        }

        if (event.getSelectChannel() != null) {
            this.selectedAlias = event.getSelectChannel().getAlias();
        }

        // When the channel set changed, the cached result's list is replaced in place and stored
        // through the presenter. The pages are then rebuilt, and selectedAlias picks the page to
        // show. An empty new list leaves everything unchanged.
        if (event.isChangeChannel) {
            List<ChannelBean> channelList = event.getChannelList();
            if (channelList == null || channelList.isEmpty()) {
                return;
            }

            List<ChannelBean> list = channelListResult.getList();
            list.clear();
            list.addAll(channelList);
            // The cache key is built from the current foot entry's channel id, the same id
            // requestChannels sends as pid.
            presenter.cacheChannelResult(new ChannelListParams(appTheme.getFootList().get(footIndex).getChannelId()),
                    channelListResult);

            setChannelList(channelList);
        } else {
            // A selection without a channel change only moves the pager. A channel that is not
            // among the current pages, by indexOf and so by equals, changes nothing.
            if (event.getSelectChannel() != null) {
                int index = pageChannels.indexOf(event.getSelectChannel());
                if (index >= 0) {
                    viewPager.setCurrentItem(index, false);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        if (event != null) {
            if (customTitleBar != null) {
                customTitleBar.refreshAvatar();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!this.getUserVisibleHint()) {
            VideoPlayerManager.releaseAllVideos();
        }
    }

    /**
     * Tool type string of the current foot entry, compared against AppTheme.ToolType names.
     */
    private String getFootToolType() {
        return appTheme.getFootList().get(footIndex).getToolType();
    }

    /**
     * Sets up the title bar, the fragment pages and the indicator.
     */
    private void initViews() {

        // Title bar tool clicks go to handleTitleBarClick and are logged with their type.
        customTitleBar.updateNavigation(appTheme, footIndex, type -> {
            handleTitleBarClick(type);
            AnalyticsHelper.logValues("initCustomTitleBar()",
                    "type:" + type);
        });

        // Fragments are created before the adapter is set. In the news channel modes the list may
        // still be empty here, and handleChannelResult fills it later.
        createFragments(footIndex);

        // The adapter is created once and reused, so later rebuilds only call setFragments.
        if (pagerAdapter == null) {
            pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager());
        }

        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);

        // The listener's callbacks are all empty.
        viewPager.addOnPageChangeListener(pageChangeListener);
        emptyLayout.setVisibility(View.GONE);
        // Retry on the empty layout: it re-requests channels for the current foot entry and shows
        // the pager again.
        emptyLayout.setOnLayoutClickListener(v -> {
            requestChannels(appTheme.getFootList().get(footIndex));
            emptyLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        });

        // This must follow createFragments, because that is where magicIndicator gets assigned.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // With no indicator chosen, no navigator is built. ViewPagerHelper.bind makes the
        // indicator follow the pager's scrolling and selection.
        if (magicIndicator != null) {
            CommonNavigator navigator = new CommonNavigator(context);
            navigator.setAdapter(navigatorAdapter);
            magicIndicator.setNavigator(navigator);
            ViewPagerHelper.bind(magicIndicator, viewPager);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initView(View root) {
        // Context and appTheme are captured before anything else, because the helper methods and
        // adapters read them.
        this.context = getContext();
        appTheme = AppConfig.getInstance().getAppTheme();
        unbinder = ButterKnife.bind(this, root);

        String colorHex = AppConfig.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn();
        // These are static fields, so the refresh colour taken from the login button colour
        // applies to every CustomRefreshHeader and SmartRefreshHeaderView.
        CustomRefreshHeader.refreshColor = ColorUtils.parseColor(colorHex);
        CustomRefreshHeader.animationDrawable = R.drawable.anim_refresh;

        SmartRefreshHeaderView.headerColor = ColorUtils.parseColor(colorHex);
        SmartRefreshHeaderView.animRes = R.drawable.anim_refresh;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments bundle.
        footIndex = getArguments().getInt(footIndexKey);
        footBean = appTheme.getFootList().get(footIndex);
        initViews();
    }

    /**
     * Handles a click on one of the title bar tools.
     */
    private void handleTitleBarClick(String type) {
        // Empty types are ignored. A non-empty type that is not a ToolType name makes valueOf
        // throw IllegalArgumentException.
        if (TextUtils.isEmpty(type)) {
            return;
        }

        switch (AppTheme.ToolType.valueOf(type)) {
            case personal:
                ARouter.getInstance().build("/me/meActivity").navigation();
                break;

            case epaper:
                NavigationUtils.openEpaper();
                break;

            case search:
                // getCurrentItem is 0-based, so the search screen receives a 1-based position; the
                // third page sends 3.
                NavigationUtils.openSearch(appTheme.getFootList().get(footIndex), viewPager.getCurrentItem() + 1);
                break;

            case addChannel:
                if (channelListResult != null && channelListResult.getList() != null) {
                    ARouter.getInstance().build("/main/selectChannelActivity")
                            .withParcelableArrayList("channel", (ArrayList) channelListResult.getList()).navigation();
                }
                break;

            case burst:
                // Burst needs a logged-in user; otherwise the phone login screen opens instead.
                if (UserManager.getInstance().isLoggedIn()) {
                    ARouter.getInstance().build("/me/burstActivity").navigation();
                } else {
                    ARouter.getInstance().build("/me/loginByPhone").navigation();
                }
                break;

            case logo:
            case channel:
                // The current channel's alias is saved before opening the channel editor, so the
                // returning event can restore the selection. getCurrentItem is a position among
                // the shown pages.
                if (channelListResult != null && !channelListResult.getList().isEmpty()) {
                    if (!pageChannels.isEmpty()) {
                        // This relies on pageChannels and the pager holding the same pages, so the
                        // current item indexes the shown channel.
                        this.selectedAlias = pageChannels.get(viewPager.getCurrentItem()).getAlias();
                    }
                    NavigationUtils.openChangeChannel(channelListResult);
                } else {
                    AnalyticsHelper.logWarning(TAG,
                            "customTitleBarClick() type:logo  mChanneList is null");
                }
                break;
                default:
        }
    }

    /**
     * Clears the pages and rebuilds them from the current foot entry's tool type. Most types add
     * one page. rft type 5 and wemedia type 1 add one page per title, and the news channel modes
     * that call requestChannels leave the list empty until the result arrives. position only
     * controls the add-channel button.
     */
    private void createFragments(int position) {
        Fragment fragType;
        fragments.clear();

        //创建对应列表 fragment
        switch (AppTheme.ToolType.valueOf(footBean.getToolType())) {
            case politic:
                fragType = (BaseFragment) ARouter.getInstance().build("/politics/newPoliticFragment").navigation();
                fragments.add(fragType);
                break;
            case epaper:
                fragType = (BaseFragment) ARouter.getInstance().build("/main/paperFragment").navigation();
                fragments.add(fragType);
                break;
            case video:
                // 视频
                fragType = (BaseFragment) ARouter.getInstance().build("/news/videoFragment").navigation();
                fragments.add(fragType);

                break;
            case scene:
                //直播
                fragType = (BaseFragment) ARouter.getInstance().build("/news/liveFragment").navigation();
                fragments.add(fragType);
                break;
            case rft:
                // wemediaType 3 maps to rft type 1 and 4 to type 2. Type 5 makes one page per rft
                // title with types 1 to n, so three titles give types 1, 2, 3. Any other value
                // gets a TestFragment placeholder.
                if (footBean.getWemediaType() == 3) {
                    fragType = (BaseFragment) ARouter.getInstance()
                            .build("/rft/rftFragment")
                            .withInt("type", 1)
                            .navigation();
                    fragments.add(fragType);
                } else if (footBean.getWemediaType() == 4) {
                    fragType = (BaseFragment) ARouter.getInstance()
                            .build("/rft/rftFragment")
                            .withInt("type", 2)
                            .navigation();
                    fragments.add(fragType);
                } else if (footBean.getWemediaType() == 5) {
                    // The middle indicator is used with the tab style (tag false).
                    magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadRftTypes();
                    for (int i = 1; i <= titles.size(); i++) {
                        fragType = (BaseFragment) ARouter.getInstance()
                                .build("/rft/rftFragment")
                                .withInt("type", i)
                                .navigation();
                        fragments.add(fragType);
                    }
                } else {
                    AnalyticsHelper.logInfo(TAG, "createFragmentList: rft getWemediaType()"
                            + footBean.getWemediaType());
                    fragType = TestFragment.newInstance(footBean.getName(), null);
                    fragments.add(fragType);
                }

                break;
            case personal:
                fragType = (BaseFragment) ARouter.getInstance().build("/me/meFragment").navigation();
                fragments.add(fragType);
                break;
            case burst:
                fragType = (BaseFragment) ARouter.getInstance().build("/me/burstFragment").navigation();
                fragments.add(fragType);
                break;
            case paipai:

                Bundle extraBundle = new Bundle();
                // The Pai page gets its type inside a nested bundle stored under "bundle".
                extraBundle.putInt("type", 210);
                fragType = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment")
                        .withBundle("bundle", extraBundle).navigation();
                fragments.add(fragType);
                break;
            case topic://策划专题
                fragType = (BaseFragment) ARouter.getInstance().build("/news/topicFragment").navigation();
                fragments.add(fragType);
                break;
            case serve:
                // 导航中心子列表
                String tabName = footBean.getName();
                if (footBean.getTopNav() != null) {
                    List<NavListBean> navList = footBean.getTopNav().getNavList();
                    if (navList != null && !navList.isEmpty()) {
                        for (NavListBean navListBean : navList) {
                            if (navListBean != null) {
                                if (TextUtils.equals(AppTheme.ToolType.navCenter.name(), navListBean.getToolType())) {
                                    tabName = navListBean.getName();
                                }
                            }
                        }
                    }
                }

                fragType = (BaseFragment) ARouter.getInstance().build("/main/serviceListFragment").withString("tabName", tabName).navigation();
                fragments.add(fragType);
                break;
            case news:
                // channelShow 1 uses the content indicator with the channel-nav style (tag true),
                // shows the add-channel button only on the first foot tab, and waits for the
                // channel request.
                if (footBean.getChannelShow() == 1) {
                    customTitleBar.setAddChannelVisible(position == 0);
                    magicIndicator = customTitleBar.getMagicIndicatorContent();
                    magicIndicator.setTag(true);
                    requestChannels(footBean);
                } else if (footBean.getChannelShow() == 2) {
                    // channelShow 2 branches on the nav channel type. With none, a placeholder
                    // page is added. title gives a single NewsFragment for the foot entry's
                    // channel id. level uses the middle indicator and requests channels. pull
                    // requests channels and later shows them through showPullChannel.
                    NavListBean.ChannelType channelType = getNavChannelType(footBean.getTopNav().getNavList());

                    if (channelType == null) {
                        fragType = TestFragment.newInstance(footBean.getName(), null);
                        fragments.add(fragType);
                    } else if (channelType == NavListBean.ChannelType.title) {
                        Bundle mBundle = new Bundle();
                        ChannelBean mChannelBean = new ChannelBean();
                        mChannelBean.setId(footBean.getChannelId());
                        mChannelBean.setJsonPath(null);
                        mChannelBean.setAlias(null);
                        mBundle.putParcelable("channel", mChannelBean);
                        fragType = (Fragment) ARouter.getInstance()
                                .build("/news/fragment/NewsFragment")
                                .with(mBundle)
                                .navigation();
                        fragments.add(fragType);
                    } else if (channelType == NavListBean.ChannelType.level) {
                        magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                        magicIndicator.setTag(false);
                        requestChannels(footBean);
                    } else if (channelType == NavListBean.ChannelType.pull) {
                        requestChannels(footBean);
                    }
                } else if (footBean.getChannelShow() == 0) {

                    Bundle mBundle = new Bundle();
                    ChannelBean mChannelBean = new ChannelBean();
                    mChannelBean.setId(footBean.getChannelId());
                    mChannelBean.setJsonPath(null);
                    mChannelBean.setAlias(null);
                    mBundle.putParcelable("channel", mChannelBean);
                    fragType = (Fragment) ARouter.getInstance()
                            .build("/news/fragment/NewsFragment")
                            .with(mBundle)
                            .navigation();
                    fragments.add(fragType);
                }
                break;
            case wemedia:
                // wemediaType 1 makes one subscribe page per wemedia title with types 0 to n-1;
                // other types get a single media page.
                if (footBean.getWemediaType() == 1) {
                    magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadWemediaTypes();
                    for (int i = 0; i < titles.size(); i++) {
                        fragType = (BaseFragment) ARouter.getInstance().build("/subscribe/subscribeFragment")
                                .withInt("type", i).navigation();
                        fragments.add(fragType);
                    }
                } else {
                    fragType = (BaseFragment) ARouter.getInstance().build("/subscribe/mediaFragment").navigation();
                    fragments.add(fragType);
                }
                break;
            case showlive:

                fragType = (Fragment) ARouter.getInstance().build("/allive/ALLiveListFragment").navigation();
                // When navigation() returns null for the live list route, a labelled placeholder
                // page is added so the pager still has a page.
                if (fragType == null) {
                    fragType = TestFragment.newInstance(String.format("%s %s", "unsupport", footBean.getToolType()), null);
                }
                fragments.add(fragType);
                break;
            case community:
                fragType = (Fragment) ARouter.getInstance().build("/community/fragment/community").navigation();
                fragments.add(fragType);
                break;
            case lighthouse:
                fragType = (Fragment) ARouter.getInstance().build("/me/videoListFragment").navigation();
                fragments.add(fragType);
                break;
            default:
                fragType = TestFragment.newInstance(footBean.getName(), null);
                fragments.add(fragType);
        }
    }


    /**
     * Rebuilds titles, pages and pageChannels from a channel list, then reselects by alias. The
     * three lists grow together here, so they end the same length.
     */
    private void setChannelList(List<ChannelBean> channelList) {
        titles.clear();
        fragments.clear();
        pageChannels.clear();
        this.selectedIndex = 0;

        List<ChannelBean> list = new ArrayList<>();
        int fixedIndex = 0;
        // Null entries are dropped. Fixed channels move to the front in their original order and
        // the rest keep theirs; [A, B(fixed), C, D(fixed)] becomes [B, D, A, C].
        for (ChannelBean item : channelList) {
            if (item != null) {
                if (item.getIsFixed() == 1) {
                    list.add(fixedIndex, item);
                    fixedIndex++;
                } else {
                    list.add(item);
                }
            }
        }

        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            ChannelBean item = list.get(i);
            if (item != null) {
                // On the first foot tab only default-subscribed or fixed channels are kept,
                // numbered 0, 1, 2… by setIndex. The number is taken before the source-type check
                // below, so a kept channel with an empty source type still uses up an index.
                if (footIndex == 0) {
                    if (item.getIsDefaultSub() == 1 || item.getIsFixed() == 1) {
                        item.setIndex(index++);
                    } else {
                        continue;
                    }
                }

                // A channel with an empty source type gets neither a title nor a page, so titles
                // and fragments stay the same length.
                if (TextUtils.isEmpty(item.getSourceType())) {
                    continue;
                }

                titles.add(item.getName());
                Fragment fragment = ChannelFragmentFactory.createFragment(item);
                fragments.add(fragment);
                pageChannels.add(item);

                // A matching alias moves the selection only when that channel is
                // default-subscribed. With no match, the first page stays selected.
                if (!TextUtils.isEmpty(selectedAlias) && selectedAlias.equals(item.getAlias())
                        && item.getIsDefaultSub() == 1) {
                    // selectedIndex is the position of this channel's page among the kept pages.
                    this.selectedIndex = fragments.size() - 1;
                }
            }
        }

        // Pages are handed to the adapter before the navigator is refreshed and the item is set,
        // so the titles and pager have the new counts when the selection moves.
        pagerAdapter.setFragments(fragments);
        navigatorAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(selectedIndex, false);
    }

    /**
     * Returns the channel type of the last nav entry whose tool type is channel. It returns null
     * when there is no such entry or its channel type is empty; a name that is not a ChannelType
     * makes valueOf throw.
     */
    private NavListBean.ChannelType getNavChannelType(List<NavListBean> navList) {
        String channelTypeName = null;
        if (navList != null && !navList.isEmpty()) {
            for (NavListBean item : navList) {
                if (item != null) {
                    if (AppTheme.ToolType.valueOf(item.getToolType()) == AppTheme.ToolType.channel) {
                        channelTypeName = item.getChannelType();
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(channelTypeName)) {
            return NavListBean.ChannelType.valueOf(channelTypeName);
        }

        return null;
    }

    /**
     * request channels
     */
    private void requestChannels(FootListBean footBean) {
        // The presenter is created on first use when none was injected.
        if (this.presenter == null) {
            this.presenter = new MainNewsFragmentPresenter(getContext(), this);
        }

        ChannelListParams params = new ChannelListParams();
        // The foot entry's channel id is sent as the parent id. The cache is used only for the
        // first foot tab, and local sorting is always requested.
        params.setPid(footBean.getChannelId());
        params.setUseCache(footIndex == 0);
        params.setUseLocalSort(true);
        presenter.requestChannelResult(params);
    }

    private void showPullChannel(List<ChannelBean> channelList, int index) {
        // Shows the channel at index as the only page, and does nothing without the title bar's
        // pull label. If the label already shows that channel's name, the pages are left as they
        // are. A channel with an empty source type leaves the pager with no page. titles is not
        // touched here.
        if (customTitleBar.getPullChannelTV() != null) {
            String title = customTitleBar.getPullChannelTV().getText().toString();
            String channelName = channelList.get(index).getName();
            if (title.equals(channelName)) {
                return;
            }

            fragments.clear();
            pageChannels.clear();
            customTitleBar.getPullChannelTV().setText(channelName);

            ChannelBean channel = channelList.get(index);
            if (!TextUtils.isEmpty(channel.getSourceType())) {
                Fragment fragment = ChannelFragmentFactory.createFragment(channel);
                fragments.add(fragment);
                pageChannels.add(channel);
            }

            pagerAdapter.setFragments(fragments);
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Supplies one title per entry in titles. The text style and indicator colour are chosen from
     * magicIndicator's tag and the foot entry's tool type.
     */
    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            // Without an indicator or tag, the title view keeps its default size and colours.
            if (magicIndicator != null && magicIndicator.getTag() != null) {
                if ((boolean) magicIndicator.getTag()) {
                    colorTransitionPagerTitleView.setTextSize(15);
                    colorTransitionPagerTitleView.setNormalColor(
                            ColorUtils.parseColor(appTheme.getStyle().getChannelNav().getDefaultColor()));
                    colorTransitionPagerTitleView.setSelectedColor(
                            ColorUtils.parseColor(appTheme.getStyle().getChannelNav().getActiveColor()));
                } else {
                    String defaultColor = null;
                    String activeColor = null;
                    // Tab colours come from the theme section matching the tool type: rft, news,
                    // wemedia or politic.
                    if (AppTheme.ToolType.rft == AppTheme.ToolType.valueOf(footBean.getToolType())) {
                        defaultColor = appTheme.getStyle().getRft().getTabDefaultColor();
                        activeColor = appTheme.getStyle().getRft().getTabActiveColor();
                    } else if (AppTheme.ToolType.news == AppTheme.ToolType.valueOf(footBean.getToolType())) {
                        defaultColor = appTheme.getStyle().getTopNav().getDefaultColor();
                        activeColor = appTheme.getStyle().getTopNav().getActiveColor();
                    } else if (AppTheme.ToolType.wemedia == AppTheme.ToolType.valueOf(footBean.getToolType())) {
                        defaultColor = appTheme.getStyle().getWemedia().getTabDefaultColor();
                        activeColor = appTheme.getStyle().getWemedia().getTabActiveColor();
                    } else if (AppTheme.ToolType.politic == AppTheme.ToolType.valueOf(footBean.getToolType())) {
                        defaultColor = appTheme.getStyle().getPolitic().getTabDefaultColor();
                        activeColor = appTheme.getStyle().getPolitic().getTabActiveColor();
                    }

                    colorTransitionPagerTitleView.setTextSize(16);
                    // When the app's theme colour equals this value, normal and selected titles
                    // are both opaque white (0xffffffff) instead of the section colours.
                    if ("#F54D42".equalsIgnoreCase(AppConfig.getInstance().getThemeColor())) {
                        colorTransitionPagerTitleView.setNormalColor(0xffffffff);
                        colorTransitionPagerTitleView.setSelectedColor(0xffffffff);
                    } else {
                        colorTransitionPagerTitleView.setNormalColor(ColorUtils.parseColor(defaultColor));
                        colorTransitionPagerTitleView.setSelectedColor(ColorUtils.parseColor(activeColor));
                    }
                }
            }

            colorTransitionPagerTitleView.setText(titles.get(index));
            // Tapping a title jumps straight to its page without animation.
            colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // A plain CustomLinePageIndicator is returned when no tag is set. Tag true uses the
            // channel-nav underline colour; otherwise the colour comes from the tool type's theme
            // section.
            LinePagerIndicator indicator = new CustomLinePageIndicator(context);
            if (magicIndicator == null || magicIndicator.getTag() == null) {
                return indicator;
            }

            if ((boolean) magicIndicator.getTag()) {
                indicator.setColors(ColorUtils.parseColor(
                        appTheme.getStyle().getChannelNav().getUnderLineColor()));
            } else {
                String indicatorColor = null;
                if (AppTheme.ToolType.rft == AppTheme.ToolType.valueOf(footBean.getToolType())) {
                    indicatorColor = appTheme.getStyle().getRft().getTabUnderLineColor();
                } else if (AppTheme.ToolType.news == AppTheme.ToolType.valueOf(footBean.getToolType())) {
                    indicatorColor = appTheme.getStyle().getTopNav().getUnderLineColor();
                } else if (AppTheme.ToolType.wemedia == AppTheme.ToolType.valueOf(footBean.getToolType())) {
                    indicatorColor = appTheme.getStyle().getWemedia().getTabUnderLineColor();
                } else if (AppTheme.ToolType.politic == AppTheme.ToolType.valueOf(footBean.getToolType())) {
                    indicatorColor = appTheme.getStyle().getPolitic().getTabUnderLineColor();
                }

                indicator.setColors(ColorUtils.parseColor(indicatorColor));
            }

            return indicator;
        }
    };
}
