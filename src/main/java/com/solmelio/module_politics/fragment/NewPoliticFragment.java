/*
 * Builds the politics home screen: a carousel banner, a three-slot ranking block, three tabbed
 * list pages and an add button that expands into three submission shortcuts. Views are bound in
 * onCreateView, then initView sets up the tabs, starts loading through a lazily created
 * NewPoliticPresenter and wires pull-to-refresh. The presenter reports back through
 * handlePoliticCarouses, handleQaIndexList or handleError, which fill or hide the banner and the
 * ranking block. Pull-to-refresh repeats the same two requests and also refreshes the visible list
 * page. Submission shortcuts need a logged-in user and otherwise open the login route.
 */
package com.solmelio.module_politics.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.adapter.BaseFragmentPagerAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.utils.BannerUtils;
import com.solmelio.gansu.core.utils.BannerImageLoader;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.widget.CustomLinePageIndicator;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.politics.GetPoliticCarousesLogic;
import com.solmelio.gansu.dao.logic.politics.GetQaIndexListLogic;
import com.solmelio.gansu.dao.model.params.politics.GetQaIndexListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.politics.GetQaIndexListResponse;
import com.solmelio.gansu.dao.presenter.politics.NewPoliticPresenter;
import com.solmelio.gansu.dao.wrapper.politics.NewPoliticWrapper;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.R2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 政务-首页面
 */
@Route(path = "/politics/newPoliticFragment")
public class NewPoliticFragment extends BaseFragment
    implements NewPoliticWrapper.View, OnBannerListener {

    /**
     * Carousel at the top; it is shown only when the last carousel result had images, and it is
     * hidden again on a carousel error.
     */
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.iv_question)
    ImageView ivQuestion;
    @BindView(R2.id.iv_letter)
    ImageView ivLetter;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.tv_my_politic)
    TextView tvMyPolitic;
    @BindView(R2.id.tv_check_all)
    TextView tvCheckAll;
    /**
     * Name and index text for the three ranking slots; handleQaIndexList fills slots 1, 2 and 3
     * from list positions 0, 1 and 2.
     */
    @BindView(R2.id.tv_name_2nd)
    TextView tvName2nd;
    @BindView(R2.id.tv_index_2nd)
    TextView tvIndex2nd;
    @BindView(R2.id.tv_name_1st)
    TextView tvName1st;
    @BindView(R2.id.tv_index_1st)
    TextView tvIndex1st;
    @BindView(R2.id.tv_name_3nd)
    TextView tvName3nd;
    @BindView(R2.id.tv_index_3rd)
    TextView tvIndex3rd;
    /**
     * Container for the ranking slots; initView hides it, and it stays hidden until a response
     * carries at least three entries.
     */
    @BindView(R2.id.ll_politic_idx)
    LinearLayout llPoliticIdx;
    /**
     * Add button; its click toggles the three shortcut buttons below it, and its icon follows the
     * theme type.
     */
    @BindView(R2.id.iv_politic_add)
    ImageView ivPoliticAdd;
    @BindView(R2.id.iv_politic_letter)
    ImageView ivPoliticLetter;
    @BindView(R2.id.iv_politic_consult)
    ImageView ivPoliticConsult;
    @BindView(R2.id.iv_politic_complain)
    ImageView ivPoliticComplain;
    /**
     * Pull-to-refresh wrapper; its spinner is stopped by handleQaIndexList or by handleError for
     * the index request, never by the carousel request.
     */
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.app_bar)
    AppBarLayout appBarLayout;

    /**
     * Set either by setPresenter or lazily by loadData; every data request goes through it.
     */
    private NewPoliticPresenter presenter;
    /**
     * Whether the three shortcut buttons are shown; it starts false and only toggleExpanded flips
     * it.
     */
    private boolean expanded;
    private BaseFragmentPagerAdapter pagerAdapter;
    /**
     * Image URLs and titles for the banner, which handlePoliticCarouses replaces together so they
     * stay in step.
     */
    private List<String> bannerImages = new ArrayList<>();
    private List<String> bannerTitles = new ArrayList<>();
    /**
     * The three tab pages, created once in initTabs and kept for the life of the fragment
     * instance, so a rebuilt view reuses the same pages.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * Last carousel response; OnBannerClick indexes its list by banner position.
     */
    private NewsContentResult carouselResult;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static NewPoliticFragment newInstance() {
        Bundle args = new Bundle();
        NewPoliticFragment fragment = new NewPoliticFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handle returned by ButterKnife.bind; onDestroyView releases the view references through it.
     */
    Unbinder unbinder;


    /**
     * Always returns false, so this fragment takes no back-press action of its own.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Picks the failed request by comparing logic class names. A carousel failure hides the
     * banner, and an index-list failure hides the ranking block and stops the refresh spinner.
     * Errors from any other logic class are ignored. The null checks cover errors that arrive
     * after the views have been unbound.
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> clz, int errCode, String msg) {
        if (GetPoliticCarousesLogic.class.getName().equals(clz.getName())) {
            if (banner != null) {
                banner.setVisibility(View.GONE);
            }
        } else if (GetQaIndexListLogic.class.getName().equals(clz.getName())) {
            if (llPoliticIdx != null) {
                llPoliticIdx.setVisibility(View.GONE);
            }
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView, because initView uses the bound views at once.
        View view = inflater.inflate(R.layout.fragment_new_politic, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field back to null and removes the click listeners.
        unbinder.unbind();
    }

    /**
     * One click handler for the eight bound clickable views, dispatched by view id. Each of the
     * three shortcut buttons opens the add-question screen with type 2, 1 or 3 and reply false,
     * then collapses the shortcut menu. Without a login each opens the login screen instead and
     * leaves the menu as it is.
     */
    @OnClick({R2.id.iv_question,R2.id.iv_letter, R2.id.tv_my_politic, R2.id.tv_check_all,
        R2.id.iv_politic_add, R2.id.iv_politic_complain, R2.id.iv_politic_consult, R2.id.iv_politic_letter,})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_question) {
            // 常见问题
            openCommonQuestions(1);
        } else if (id == R.id.iv_letter) {
            // 来信选登
            openCommonQuestions(2);
        } else if (id == R.id.tv_my_politic) {
            goToMyPolitics();
        } else if (id == R.id.tv_check_all) {
            goToRankList();
        } else if (id == R.id.iv_politic_add) {
            // The add button only shows or hides the shortcuts; it opens nothing itself.
            toggleExpanded();
        } else if (id == R.id.iv_politic_complain) {
            if (UserManager.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putBoolean("reply", false);
                NavigationUtils.navigateWithBundle("/politics/PoliticAddQaActivity", bundle);
                // Collapses the shortcut menu by flipping expanded, the same call the add button
                // makes.
                toggleExpanded();
            } else {
                ARouter.getInstance().build("/me/loginByPhone").navigation();
            }
        } else if (id == R.id.iv_politic_consult) {
            if (UserManager.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putBoolean("reply", false);
                NavigationUtils.navigateWithBundle("/politics/PoliticAddQaActivity", bundle);
                toggleExpanded();
            } else {
                ARouter.getInstance().build("/me/loginByPhone").navigation();
            }
        } else if (id == R.id.iv_politic_letter) {
            if (UserManager.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putBoolean("reply", false);
                NavigationUtils.navigateWithBundle("/politics/PoliticAddQaActivity", bundle);
                toggleExpanded();
            } else {
                ARouter.getInstance().build("/me/loginByPhone").navigation();
            }
        }
    }

    /**
     * Sets up the parts of the screen that do not depend on data and starts the first load.
     * initTabs runs before the refresh listener is set, because that listener reads fragmentList.
     */
    protected void initView() {
        // The ranking block stays hidden until handleQaIndexList receives at least three entries.
        llPoliticIdx.setVisibility(View.GONE);
        // Theme type 0 gets the blue add icon; any other value gets the red one.
        if (AppConfig.getInstance().getThemeType() == 0) {
            ivPoliticAdd.setImageResource(R.mipmap.ic_politic_add_blue);
        } else {
            ivPoliticAdd.setImageResource(R.mipmap.ic_politic_add_red);

        }
        initTabs();
        loadData();
        // 允许拖动AppBarLayout
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                // Deferred with post so the behavior lookup happens after the view is attached; if
                // the behavior is still null then, dragging is left unchanged.
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                if (behavior != null) {
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            // Allowing every drag lets the user scroll the app bar by touching it
                            // directly.
                            return true;
                        }
                    });
                }
            }
        });

        refreshLayout.setRefreshHeader(new SmartRefreshHeaderView(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Repeats the carousel and index requests; the spinner stops when the index
                // response or its error arrives.
                loadData();
                // Also refreshes the tab page on screen; the cast requires every page in
                // fragmentList to be a NewPoliticListFragment.
                if (fragmentList.get(viewPager.getCurrentItem()) != null) {
                    ((NewPoliticListFragment) fragmentList.get(viewPager.getCurrentItem())).onRefresh();
                }
            }
        });

    }

    @Override
    public void setPresenter(NewPoliticWrapper.Presenter presenter) {
        // The presenter must be a NewPoliticPresenter, or this cast throws ClassCastException.
        this.presenter = (NewPoliticPresenter) presenter;
    }

    @Override
    public void OnBannerClick(int position) {
        // The banner position is used directly as an index into the last carousel list, so it
        // depends on the banner items being built from that same list in the same order.
        NavigationUtils.openNewsItem(carouselResult.getList().get(position));
    }

    /**
     * Creates the presenter on first use with this fragment as its view, then sends two
     * independent requests: the carousel, and page 1 of the index list with page size 3, one entry
     * per ranking slot. Their results arrive separately in handlePoliticCarouses and
     * handleQaIndexList.
     */
    private void loadData() {
        if (presenter == null) {
            presenter = new NewPoliticPresenter(getContext(), this);
        }
        presenter.getPoliticCarouses();
        GetQaIndexListParams qaIndexListParams = new GetQaIndexListParams();
        qaIndexListParams.setPageNum(1);
        qaIndexListParams.setPageSize(3);
        presenter.getQaIndexList(qaIndexListParams);
    }

    private void openCommonQuestions(int type) {
        //上报事件
        String describe = "";
        // Type 1 is reported with the first label; any other type gets the second.
        if (1 == type) {
            describe = "常见问题";
        } else {
            describe = "来信选登";
        }
        // The event is reported before navigation, and the same type is then passed on to the
        // questions screen as its type extra.
        BehaviorReporter.reportContent(null, describe, type);

        ARouter.getInstance().build("/politics/PoliticsCommonQuestionsActivity")
            .withInt("type", type).navigation();
    }

    /**
     * Shows or hides the banner depending on bannerImages. When shown, the banner is sized to the
     * screen width and given the current images and titles.
     */
    private void showBanner() {
        if (bannerImages.isEmpty()) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            // Side padding is zero on both sides, so each page is as wide as the screen.
            int[] padding = new int[]{DensityUtils.dp2px(0), 0, DensityUtils.dp2px(0), 0};
            int viewPagerPadding = DensityUtils.dp2px(0);
            banner.setViewPagerPadding(padding, viewPagerPadding);
            int screenWidth = DensityUtils.getScreenWidth(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            BannerViewPager bannerViewPager = banner.findViewById(R.id.bannerViewPager);
            // 轮播图按16:9显示
            RelativeLayout.LayoutParams vpParams = new RelativeLayout.LayoutParams(screenWidth,
                (screenWidth - padding[0] - padding[2]) * 9 / 16);
            // Height is the padded width times 9/16 with integer division; for a 1080-pixel screen
            // with zero padding, 1080 * 9 / 16 = 607 pixels.
            bannerViewPager.setLayoutParams(vpParams);
            banner.setLayoutParams(params);
            banner.setBannerStyle(5);
            banner.setImageLoader(new BannerImageLoader(false));
            banner.setIndicatorGravity(6);
            // Banner clicks come back to OnBannerClick in this fragment.
            banner.setOnBannerListener(this);
            banner.setTitleBg(R.drawable.bg_banner_title);
            // The page-number text takes the theme color string, which Color.parseColor must be
            // able to parse or it throws IllegalArgumentException.
            banner.getBannerNum().setTextColor(Color.parseColor(AppConfig.getInstance().getThemeColor()));

            // Passes the freshly filled lists, so banner positions follow their order.
            banner.update(bannerImages, bannerTitles);
        }

    }

    /**
     * Stores the result for banner clicks, then rebuilds the image and title lists. A null result,
     * or a null or empty list, leaves both lists empty, so showBanner hides the banner.
     */
    @Override
    public void handlePoliticCarouses(NewsContentResult result) {
        this.carouselResult = result;
        bannerImages.clear();
        bannerTitles.clear();
        if (result != null) {
            List<NewsItemBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                // Both lists are replaced by new ones rather than filled, so the cleared old lists
                // are dropped.
                bannerImages = BannerUtils.getImageUrls(result);
                bannerTitles = BannerUtils.getTitles(result);
            }
        }
        showBanner();
    }

    @Override
    public void handleQaIndexList(GetQaIndexListResponse qaIndexListResponse) {
        // Stops the refresh spinner first, whatever the list holds.
        refreshLayout.finishRefresh();
        List<GetQaIndexListResponse.PoliticIndexBean> list = qaIndexListResponse.getList();
        // The block is shown only when at least three entries arrive; with two or fewer it is
        // hidden even if some entries exist, and entries past the third are ignored.
        if (list != null && list.size() > 2) {
            llPoliticIdx.setVisibility(View.VISIBLE);
            if (qaIndexListResponse.getList().size() > 0) {
                GetQaIndexListResponse.PoliticIndexBean item = qaIndexListResponse.getList()
                    .get(0);
                // A null entry leaves that slot with whatever text it had before.
                if (item != null) {
                    // Concatenating with an empty string turns the index into text for the view.
                    tvIndex1st.setText("" + item.getQaIndex());
                    tvName1st.setText(item.getUnitName());
                }
            }
            if (qaIndexListResponse.getList().size() > 1) {
                GetQaIndexListResponse.PoliticIndexBean item = qaIndexListResponse.getList()
                    .get(1);
                if (item != null) {
                    tvIndex2nd.setText("" + item.getQaIndex());
                    tvName2nd.setText(item.getUnitName());
                }
            }
            if (qaIndexListResponse.getList().size() > 2) {
                GetQaIndexListResponse.PoliticIndexBean item = qaIndexListResponse.getList()
                    .get(2);
                if (item != null) {
                    tvIndex3rd.setText("" + item.getQaIndex());
                    tvName3nd.setText(item.getUnitName());
                }
            }
        } else {
            llPoliticIdx.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the user's own submissions when logged in, otherwise the login screen. The login route
     * is skipped when the fragment has no context.
     */
    private void goToMyPolitics() {
        if (UserManager.getInstance()
            .isLogin()) {
            ARouter.getInstance().build("/politics/MyPoliticsActivity")
                .navigation();
        } else {
            if (getContext() != null) {
                ARouter.getInstance().build("/me/loginByPhone").navigation();
            }
        }
    }

    /**
     * Opens the full ranking list; no login check is made.
     */
    private void goToRankList() {
        ARouter.getInstance().build("/politics/PoliticsRankListActivity")
            .navigation();
    }

    /**
     * 初始化标签
     */
    private void initTabs() {
        // 初始化Fragment
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            // Builds one list page for each politic type 1, 2 and 3, in tab order; the router call
            // returns the fragment instance for the route.
            for (int i = 1; i <= 3; i++) {
                Fragment fragment = (Fragment) ARouter.getInstance().build("/politics/NewPoliticListFragment")
                    .withInt("politicType", i)
                    .navigation(context);
                fragmentList.add(fragment);
            }
        }

        // The adapter is created once and reused. If the view is rebuilt, it keeps the fragment
        // list it was first built with, which is the same fragmentList.
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        }
        // The adapter is set on every call, so a recreated ViewPager receives it again.
        viewPager.setAdapter(pagerAdapter);

        // Tab titles come from a string array, and the navigator shows one title per array entry.
        final String[] titles = getResources().getStringArray(R.array.politic_string_array_add);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = getNewsTitleView(context, titles[index]);
                // Tapping a title jumps to that page with no scroll animation.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new CustomLinePageIndicator(context);
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * 设置Title的颜色和大小
     *
     * @param context 上下文
     * @param title 标题
     * @return 自定义Title
     */
    private ColorTransitionPagerTitleView getNewsTitleView(Context context, String title) {
        ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context) {
            @Override
            public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
                super.onEnter(index, totalCount, percent, leftToRight);
                getPaint().setFakeBoldText(true);
            }

            @Override
            public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
                super.onLeave(index, totalCount, percent, leftToRight);
                getPaint().setFakeBoldText(false);
            }
        };
        // Text size 15 is in sp, the default unit of TextView.setTextSize(float).
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setNormalColor(
            ContextCompat.getColor(getContext(), R.color.color_47));
        simplePagerTitleView.setSelectedColor(
            ContextCompat.getColor(getContext(), R.color.black));
        simplePagerTitleView.setText(title);

        return simplePagerTitleView;
    }

    /**
     * 设置+按钮的打开关闭事件
     */
    private void toggleExpanded() {
        expanded = !expanded;
        ivPoliticComplain.setVisibility(expanded ? View.VISIBLE : View.GONE);
        ivPoliticConsult.setVisibility(expanded ? View.VISIBLE : View.GONE);
        ivPoliticLetter.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

}
