/*
 * Builds the top-level service screen. It requests the service tree and turns the answer into
 * ServiceContentFragment pages inside a ViewPager, with two tab strips and a collapsing header
 * around it. The request runs from onCreateView, again on taps of the error layout, and whenever a
 * level-1 child posts a ServiceRefreshEvent. Each answer rebuilds the page and group lists from
 * scratch in updateView. Those two lists are kept index-aligned, because the pager reads pages
 * from one and both tab adapters read titles from the other. The theme type selects the header
 * background and the indicator colour.
 */
package com.solmelio.gansu.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.StatusBarUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.events.ServiceRefreshEvent;
import com.solmelio.gansu.dao.model.params.main.ServiceParams;
import com.solmelio.gansu.dao.model.response.user.AppServiceResult;
import com.solmelio.gansu.dao.model.response.user.ServiceGroupBean;
import com.solmelio.gansu.dao.model.response.user.ServiceNoChildResult;
import com.solmelio.gansu.dao.presenter.main.ServiceListPresenter;
import com.solmelio.gansu.dao.wrapper.main.ServiceListWrapper;
import com.solmelio.gansu.main.BuildConfig;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.adapter.FragmentListAdapter;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务列表界面
 */

@Route(path = "/main/serviceListFragment")
public class ServiceListFragment extends BaseFragment implements ServiceListWrapper.View {

  @BindView(R2.id.magic_indicator) MagicIndicator magicIndicator;
  @BindView(R2.id.magic_indicator_normal) MagicIndicator magicIndicatorNormal;
  @BindView(R2.id.mViewPager) ViewPager mViewPager;
  @BindView(R2.id.toolbar) Toolbar toolbar;
  @BindView(R2.id.app_bar) AppBarLayout app_bar;
  @BindView(R2.id.bar) FrameLayout mBar;
  @BindView(R2.id.rl_normal_title) RelativeLayout mRlNormalTitle;
  @BindView(R2.id.iv_title_bg) ImageView mIvTitleBg;
  @BindView(R2.id.tv_title_left) TextView mTvTitleLeft;
  @BindView(R2.id.tv_title_center) TextView mTvTitleCenter;
  @BindView(R2.id.tv_bottom_line) TextView mTvBottomLine;
  /**
   * Switches between the loading layout, the error layout (tapping it retries) and hidden.
   */
  @BindView(R2.id.empty_view)
  EmptyLayout emptyLayout;
  /**
   * Pages for the pager, in the same order as groups.
   */
  private List<Fragment> fragments = new ArrayList<>();
  /**
   * Titles for both tab strips. When the level is not 1, updateView points this at the response's
   * own list.
   */
  private List<ServiceGroupBean> groups = new ArrayList<>();
  private ServiceListWrapper.Presenter presenter;
  private ServiceParams serviceParams;
  /**
   * Copy of the response's groups handed to every child page. It is filled before the extra debug
   * tab is inserted, so it does not hold that entry.
   */
  private ArrayList<ServiceGroupBean> serviceGroupList = new ArrayList<>();

  /**
   * Filled by the router's inject call in onCreateView from the navigation extras.
   */
  @Autowired String title;
  @Autowired String subTitle;

  Unbinder unbinder;
  private FragmentListAdapter pagerAdapter;

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_service_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Injection has to happen before title and subTitle are read a few lines below.
    ARouter.getInstance().inject(this);

    // 注册event
    if (!EventBus.getDefault().isRegistered(this)) {
      // Registration is guarded because EventBus throws when a subscriber is registered twice.
      EventBus.getDefault().register(this);
    }

    if (AppConfig.getInstance().getThemeType() == 0) {
      mIvTitleBg.setBackgroundResource(R.drawable.ic_service_bg);
    } else {
      mIvTitleBg.setBackgroundResource(R.drawable.ic_service_bg_red);
    }
    // When title equals "activity", the left text shows subTitle and the centred title is hidden;
    // otherwise both show title.
    if (TextUtils.equals("activity", title)) {
      mTvTitleLeft.setText(subTitle);
      mTvTitleCenter.setVisibility(View.GONE);
    } else {
      mTvTitleLeft.setText(title);
      mTvTitleCenter.setText(title);
    }
    // The loading layout stays until handleServiceListResult hides it or handleError swaps in the
    // error layout.
    emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    requestServices();
    return view;
  }

  /**
   * Presenter and parameters are created on first use and then reused. No fields are set on the
   * parameters here, so every call asks for the same top-level list.
   */
  protected void requestServices() {
    if (null == presenter) {
      presenter = new ServiceListPresenter(getContext(), this);
    }
    if (null == serviceParams) {
      serviceParams = new ServiceParams();
    }
    presenter.requestServiceListResult(serviceParams);
  }

  @Override
  public boolean onBackPressed() {
    return false;
  }

  @Override
  public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
    ToastUtils.show(msg);
    // The error layout is bound to onClick, so tapping it retries the request.
    emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
  }

  @Override
  public void handleServiceListResult(AppServiceResult result) {
    emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    // A null result only hides the loading layout and keeps the current pages.
    if (null != result) {
      updateView(result);
    }
  }

  /**
   * requestServices only asks for the service list, so this screen's own requests never call this
   * method.
   */
  @Override
  public void handleServiceNoChildResult(ServiceNoChildResult result) {
  }

  @OnClick(R2.id.empty_view)
  public void onClick(View view) {
    if (view.getId() == R.id.empty_view) {
      requestServices();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (null != presenter) {
      presenter.stop();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unregistering here pairs with the registration in onCreateView, so a newly created view can
    // register again.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Delivered on the main thread, where the presenter is called. A level-1 ServiceContentFragment
   * posts this event on refresh or empty-view tap, and it reloads the whole screen.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRootRefresh(ServiceRefreshEvent event) {
    if (null != event) {
      requestServices();
    }
  }

  private void updateView(AppServiceResult result) {
    serviceGroupList.clear();
    fragments.clear();
    groups.clear();
    serviceGroupList.addAll(result.getList());
    // Level 1 means no sub-levels, so one page is created with a null group and shows
    // serviceGroupList directly. groups stays empty, which makes initIndicator hide both tab
    // strips. For example, a level-1 result with 6 groups gives 1 page and no tabs.
    if (1 == result.getLevel()) { //没有下级目录 只显示一个fragment
      fragments.add(ServiceContentFragment.newInstance(null, serviceGroupList, result.getLevel()));
    } else {
      //显示所有下级目录列表
      groups = result.getList();
      // At any other level each group gets its own page, e.g. 3 groups give 3 pages and 3 tabs.
      for (ServiceGroupBean serviceGroup : groups) {
        fragments.add(ServiceContentFragment.newInstance(serviceGroup, serviceGroupList, result.getLevel()));
      }
      // In the boxed debug build, an extra tab and page are inserted at index 0 of both lists,
      // keeping them aligned; titleAdapter shows a local drawable for index 0 in this build.
      if (BuildConfig.IS_DEBUG_BOXED) {
        groups.add(0, new ServiceGroupBean(getResources().getString(R.string.service_title), "root", ""));
        fragments.add(0, NavigationUtils.fetchFragment("/sxpolitics/PeoplesPoliticsFragment"));
      }
    }
    initIndicator();

    // The toolbar appears once the app bar has collapsed past half its scroll range. With a range
    // of 200 px, an offset of -120 gives 0.6 > 0.5, so it is shown; an offset of -80 gives 0.4 and
    // hides it.
    app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      final float ratio = 0.5f;

      @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int scrollRange = appBarLayout.getTotalScrollRange();
        if ((float) Math.abs(verticalOffset) / scrollRange > ratio) {
          toolbar.setVisibility(View.VISIBLE);
        } else {
          toolbar.setVisibility(View.GONE);
        }
      }
    });
    // The adapter is created once and reused; pages are set before it is attached to the pager.
    if (null == pagerAdapter) {
      pagerAdapter = new FragmentListAdapter(getChildFragmentManager());
    }
    pagerAdapter.setFragments(fragments);
    mViewPager.setAdapter(pagerAdapter);
  }

  @Override
  public void setPresenter(ServiceListWrapper.Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * On Lollipop and later, the window draws its own status bar background and lays content out
   * behind it. mBar is sized to the status bar height to fill that space. isRedBar picks the
   * parsed theme colour with setDarkStatusBar, otherwise white with setLightStatusBar.
   */
  private void setStatusBarStyle(boolean isRedBar) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = activity.getWindow();
      //Android5.0以上 修改状态栏背景 使用透明
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      ViewGroup.LayoutParams layoutParams = mBar.getLayoutParams();
      layoutParams.height = ScreenUtils.getStatusBarHeight(getActivity());
      mBar.setLayoutParams(layoutParams);
      if (isRedBar) {
        window.setStatusBarColor(Color.parseColor(AppConfig.getInstance().getThemeColor()));
        StatusBarUtils.setDarkStatusBar(getActivity());
      } else {
        window.setStatusBarColor(activity.getResources().getColor(R.color.color_white));
        StatusBarUtils.setLightStatusBar(getActivity());
      }
    }

  }

  private void initIndicator() {
    // With more than one group, two navigators follow the same ViewPager. magicIndicator shows
    // titleAdapter's image tabs, and magicIndicatorNormal shows indicatorAdapter's text tabs with
    // a line. Binding both keeps them in step with page scrolls.
    if (groups.size() > 1) {
      magicIndicator.setVisibility(View.VISIBLE);
      CommonNavigator titleNavigator = new CommonNavigator(activity);
      titleNavigator.setLeftPadding(20);
      titleNavigator.setAdapter(titleAdapter);
      magicIndicator.setNavigator(titleNavigator);


      CommonNavigator indicatorNavigator = new CommonNavigator(activity);
      indicatorNavigator.setAdapter(indicatorAdapter);
      magicIndicatorNormal.setNavigator(indicatorNavigator);

      ViewPagerHelper.bind(magicIndicator, mViewPager);
      ViewPagerHelper.bind(magicIndicatorNormal, mViewPager);
    } else {
      // With zero or one group, the toolbar shrinks to 45 dp and both strips and the bottom line
      // are hidden.
      ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
      layoutParams.height = ScreenUtils.dip2px(activity, 45);
      toolbar.setLayoutParams(layoutParams);
      magicIndicator.setVisibility(View.GONE);
      magicIndicatorNormal.setVisibility(View.GONE);
      mTvBottomLine.setVisibility(View.GONE);
    }
  }

  /**
   * The tab count follows groups, so the tabs reflect whatever the last updateView left there.
   */
  private CommonNavigatorAdapter titleAdapter = new CommonNavigatorAdapter() {

    @Override
    public int getCount() {
      return groups.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
      CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
      View customLayout = LayoutInflater.from(context).inflate(R.layout.item_service_title, null);
      ImageView imageView = customLayout.findViewById(R.id.iv_service_title);
      TextView textView = customLayout.findViewById(R.id.tv_service_title);
      // In the boxed debug build, index 0 is the inserted tab and gets a local drawable; every
      // other tab loads its group's cover image.
      if (BuildConfig.IS_DEBUG_BOXED) {
        if (index == 0) {
          ImageLoader2.load(0, context, imageView, "", 0, R.drawable.service_people);
        } else {
          ImageLoader2.load(0, context, imageView, groups.get(index).getCoverImg(), 0f);
        }
      } else {
        ImageLoader2.load(0, context, imageView, groups.get(index).getCoverImg(), 0f);
      }

      textView.setText(groups.get(index).getGroupname());
      customLayout.setBackgroundResource(R.drawable.service_title_bg_shape);
      commonPagerTitleView.setContentView(customLayout);
      // The selected tab's text turns black and the others gray.
      commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
        @Override
        public void onDeselected(int index, int totalCount) {
          textView.setTextColor(Color.GRAY);
        }

        @Override
        public void onSelected(int index, int totalCount) {
          textView.setTextColor(Color.BLACK);
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
          // Entering scales from 0.8 up to about 1.0; for example, an enterPercent of 0.5 gives
          // 0.8 + 0.1 = 0.9. onLeave runs the reverse, so a tab that has fully left sits at about
          // 0.8.
          customLayout.setScaleX(0.8f + 0.19999999f * enterPercent);
          customLayout.setScaleY(0.8f + 0.19999999f * enterPercent);
        }

        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
          customLayout.setScaleX(1.0f - 0.19999999f * leavePercent);
          customLayout.setScaleY(1.0f - 0.19999999f * leavePercent);
        }
      });
      commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The tab index equals the page index because pages and groups share one order.
          mViewPager.setCurrentItem(index);
        }
      });
      return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
      // Returning null draws no line under the image tabs.
      return null;
    }
  };

  private CommonNavigatorAdapter indicatorAdapter = new CommonNavigatorAdapter() {
    @Override
    public int getCount() {
      return groups.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
      ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
      colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
      colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
      colorTransitionPagerTitleView.setText(groups.get(index).getGroupname());
      colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          mViewPager.setCurrentItem(index);
        }
      });
      return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
      LinePagerIndicator indicator = new LinePagerIndicator(context);
      // MODE_EXACTLY keeps the line at the fixed 80 width instead of the tab's width. Its colour
      // follows the theme type, in the same way as the header background.
      indicator.setLineWidth(80);
      indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
      if (AppConfig.getInstance().getThemeType() == 0) {
        indicator.setColors(Color.BLUE);
      } else {
        indicator.setColors(Color.RED);
      }

      return indicator;
    }
  };
}
