/*
 * Runs the app's main screen. It shows one page per configured footer tab in a pager, with a
 * bottom indicator bound to that pager, and it drives startup network work through the presenter.
 * initData registers for EventBus and builds the tabs from the theme. It then runs one chain: save
 * the ad URL, load the pop-up news, then check the version. A version result can lead to the
 * update dialog, then the download dialog, then the APK install. The handle* callbacks receive the
 * presenter's results, and the EventBus subscribers turn app-wide events into presenter requests.
 * ChangeLogoUtils must run before changeLogo, because it creates the PackageManager and the alias
 * list that changeLogo reads.
 */
package com.solmelio.gansu.main.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.utils.AnalyticsHelper;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.MetaDataUtils;
import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.ALogicService;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.CustomDialog;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.NoScrollViewPager;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.core.widget.media.PdmiListAudioPlayer;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.repository.LocalDataCache;
import com.solmelio.gansu.dao.logic.news.PopNewsLogic;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.BehaviorInfoEvent;
import com.solmelio.gansu.dao.model.events.LoginSuccessEvent;
import com.solmelio.gansu.dao.model.events.MediaCheckEvent;
import com.solmelio.gansu.dao.model.events.RefreshEvent;
import com.solmelio.gansu.dao.model.events.VideoShareEvent;
import com.solmelio.gansu.dao.model.events.XGPushEvent;
import com.solmelio.gansu.dao.model.others.NotifyMessage;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.main.PopNewsParams;
import com.solmelio.gansu.dao.model.params.main.VersionUpdateParams;
import com.solmelio.gansu.dao.model.params.news.AddIntegralParam;
import com.solmelio.gansu.dao.model.params.news.AddReadCountParams;
import com.solmelio.gansu.dao.model.params.news.AddShareCountParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.config.FootListBean;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.main.VersionUpdateResult;
import com.solmelio.gansu.dao.model.response.news.AddIntegralResponse;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.PopNewsBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.main.MainActivityPresenter;
import com.solmelio.gansu.dao.wrapper.main.MainActivityWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.adapter.FootNavAdapter;
import com.solmelio.gansu.main.adapter.TabFragmentAdapter;
import com.solmelio.gansu.main.fragment.MainFragment;
import com.solmelio.gansu.main.fragment.PopupsNewsFragment;
import com.solmelio.gansu.main.fragment.ReadNewsFragment;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述: app主页
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityWrapper.View, View.OnClickListener {
    /**
     * Bottom navigation indicator, tied to viewPagerMain in initIndicator.
     */
    @BindView(R2.id.magic_indicator_main)
    MagicIndicator magicIndicatorMain;
    /**
     * Shown only when the theme's footAcr value is 1; any other value hides it.
     */
    @BindView(R2.id.view_acr)
    View viewAcr;
    /**
     * Its current item index is used as an index into both fragments and the theme's footList, so
     * the two lists must stay aligned with the pages.
     */
    @BindView(R2.id.view_pager_main)
    NoScrollViewPager viewPagerMain;
    private TabFragmentAdapter pagerAdapter;
    /**
     * Holds one MainFragment per footer entry, appended in footList order, so position i here
     * matches footList position i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the exit
     * toast.
     */
    private long lastBackPressTime;

    private static final String mainActivityTag = "MainActivity";
    /**
     * Fragment manager tag given to the pop-up news dialog in handlePopNews.
     */
    private static final String popupsNewsFragmentTag = "PopupsNewsFragment";
    private AppTheme appTheme;
    /**
     * Stores the ad URL and point responses. It is created in initData before checkSiteConfig and
     * loadAppAd, which both read it.
     */
    private LocalDataCache adHelper;

    /**
     * Built on the first showUpdateDialog call and reused afterwards, so its text and visibility
     * come from the first result.
     */
    private CustomDialog updateDialog;
    /**
     * Set by showUpdateDialog. onClick uses it to start the download, and installApk uses its last
     * path segment as the file name.
     */
    private String downloadUrl;
    /**
     * True only when the version result's isUpdate code is 3.
     */
    private boolean isForceUpdate;
    /**
     * Built lazily. progressBar and progressText are filled in only when its view is ready.
     */
    private CustomDialog downloadDialog;
    private ProgressBar progressBar;
    private TextView progressText;
    /**
     * Download percentage, computed in handleDownloadProcess.
     */
    private int downloadProgress;

    /**
     * Taken from the launch intent, from a newer intent, or from a push event.
     */
    private NotifyMessage notifyMessage;
    /**
     * Read from the "cancellation" extra in onNewIntent; when true, the pager returns to the first
     * tab.
     */
    private boolean isCancellation;
    /**
     * Most recent MediaCheckEvent. handleUserInfo reposts it with fresh user info attached.
     */
    private MediaCheckEvent pendingMediaEvent;

    /**
     * Both of these fields stay null until ChangeLogoUtils runs.
     */
    private PackageManager packageManager;
    private ArrayList<ComponentName> launcherAliases;

    private void initPlaceholder() {

    }

    /**
     * Fills the alias list in a fixed order, and changeLogo indexes into that order: 0 is
     * SplashActivity, 1 is SplashActivity1, 2 is SplashActivity2.
     */
    public void ChangeLogoUtils(Context context) {
        //获取包管理器
        packageManager = context.getPackageManager();

        //添加你声明的别名到list中
        launcherAliases = new ArrayList<>();
        launcherAliases.add(new ComponentName(context, "com.solmelio.gansu.main.guide.SplashActivity"));
        launcherAliases.add(new ComponentName(context, "com.solmelio.gansu.main.guide.SplashActivity1"));
        launcherAliases.add(new ComponentName(context, "com.solmelio.gansu.main.guide.SplashActivity2"));
    }

    /**
     * Enables the alias at index and disables every other one. For example, index 1 enables
     * SplashActivity1 and disables SplashActivity and SplashActivity2.
     */
    public void changeLogo(int index) {
        for (int i = 0; i < launcherAliases.size(); i++) {
            if (i == index) {
                enableLauncherAlias(launcherAliases.get(i));
            } else {
                disableLauncherAlias(launcherAliases.get(i));
            }
        }
    }

    /**
     * Tapping the tab that is already selected posts a RefreshEvent instead of switching pages;
     * tapping any other tab moves the pager there.
     */
    private FootNavAdapter.OnFootNavClickListener tabClickListener = new FootNavAdapter.OnFootNavClickListener() {
        @Override
        public void onTabClick(int position) {
            if (viewPagerMain.getCurrentItem() == position) {
                EventBus.getDefault().post(new RefreshEvent());
            } else {
                viewPagerMain.setCurrentItem(position);
            }
        }
    };

    /**
     * Builds a MainFragment through ARouter for each footer entry and passes its position as
     * FOOT_INDEX. The size of footList therefore sets the page count. The cast is needed because
     * navigation returns an Object.
     */
    private void addFootFragments(List<FootListBean> footList) {
        for (int i = 0; i < footList.size(); i++) {
            Fragment fragment;
            fragment = (Fragment) ARouter.getInstance().build("/main/MainFragment")
                .withInt("FOOT_INDEX", i)
                .navigation();
            fragments.add(fragment);
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter.setOpenApp();
        // Must come before checkSiteConfig and loadAppAd, since both use the cache.
        adHelper = new LocalDataCache(context);
        // Starts the chain: ad URL, then pop-up news, then version check.
        checkSiteConfig();
        initUmeng();
        togglePush();
        BehaviorReporter.reportLogin();
        //配置主题
        appTheme = AppConfig.getInstance().getAppTheme();
        EmptyLayout.appName = AppConfig.getInstance().getAppName();
        initView();
        // Uses whatever ad URL the cache holds at this point. checkSiteConfig has already saved
        // one if AppConfig was loaded.
        loadAppAd();
        initPlaceholder();
        presenter.userLocalData(false);
        // A message in the launch intent is opened directly, without the login check that
        // handleNotifyMessage applies.
        notifyMessage = getIntent().getParcelableExtra("NotifyMessage");
        if (notifyMessage != null) {
            NavigationUtils.openNotifyMessage(notifyMessage);
        }
        if (UserManager.getInstance().isLogin()) {
            loadUserInfo();

            // addIntegral, this activity's own subscriber, maps option type 8 to the "login" code
            // and 12 to "login_continuous"; both events are posted only for a logged-in user.
            EventBus.getDefault().post(new AddIntegralEvent("", 0, 8));

            EventBus.getDefault().post(new AddIntegralEvent("", 0, 12));
        }
        //首次安装时上传信息
        if (!SpUtils.getBoolean(context, "installation")) {
            presenter.setFristUpLoadInfo();
            SpUtils.putBoolean(context, "installation", true);
        }
    }

    /**
     * Wraps the URL in params. The result arrives in handlePopNews, or in handleError if the
     * request fails.
     */
    private void loadPopupsNews(String requestUrl) {
        PopNewsParams params = new PopNewsParams();
        params.setJsonUrl(requestUrl);
        presenter.requestPopupsNews(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the activity lifecycle on to the video player so playback follows the screen
        // state.
        VideoPlayerManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoPlayerManager.onPause();
    }

    /**
     * The result arrives in handleVersionUpdateResult.
     */
    private void checkVersionUpdate(String requestUrl) {
        VersionUpdateParams params = new VersionUpdateParams();
        params.setJsonUrl(requestUrl);
        presenter.requestVersionUpdate(params);
    }

    /**
     * Sets up the analytics and share platforms using keys read by name through MetaDataUtils.
     */
    private void initUmeng() {
        UMConfigure.init(this, MetaDataUtils.getMetaData("UMENG_APPKEY"), "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setQQZone(MetaDataUtils.getMetaData("QQ_APPID"), MetaDataUtils.getMetaData("QQ_APPKEY"));
        PlatformConfig.setWeixin(MetaDataUtils.getMetaData("WECHAT_APPID"), MetaDataUtils.getMetaData("WECHAT_APPKEY"));
        PlatformConfig.setSinaWeibo(MetaDataUtils.getMetaData("WEIBO_APPKEY"), MetaDataUtils.getMetaData("WEIBO_APPSECRET"), MetaDataUtils.getMetaData("WEIBO_REDIRECTURL"));
    }

    private void initIndicator() {
        if (appTheme.getFootAcr() == 1) {
            viewAcr.setVisibility(View.VISIBLE);
        } else {
            viewAcr.setVisibility(View.GONE);
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the navigator spread its tabs evenly across the width instead of
        // scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new FootNavAdapter(appTheme, tabClickListener));
        magicIndicatorMain.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(magicIndicatorMain, viewPagerMain);
    }

    private void initView() {
        // Appends to fragments, so this must run only once per activity or the pages would be
        // duplicated.
        addFootFragments(appTheme.getFootList());
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, appTheme);
        viewPagerMain.setAdapter(pagerAdapter);
        viewPagerMain.addOnPageChangeListener(pageChangeListener);
        initIndicator();
    }

    private void loadUserInfo() {
        UserInfoParams params = new UserInfoParams();
        params.userId = UserManager.getInstance().getUserId();
        presenter.userInfo(params);
    }

    private void togglePush() {
        Context appContext = AppContextHolder.getContext();
        // A true PUSH_SWITCH value turns push off; a false or missing value turns it on.
        if (SpUtils.getBoolean(appContext, "PUSH_SWITCH")) {
            PushManager.getInstance().turnOffPush(this);
        } else {
            PushManager.getInstance().turnOnPush(this);
        }
    }

    private void installApk() {
        String path = getExternalCacheDir().getPath() + downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
        // The activity closes once the installer has been launched.
        finish();
    }

    private void showDownloadDialog() {
        // Built once. progressBar and progressText stay null until the dialog's view is inflated,
        // and handleDownloadProcess checks for that.
        if (downloadDialog == null) {
            downloadDialog = new CustomDialog.Builder(this)
                .setCancelTouchOut(false)
                .setForciblyUpdate(isForceUpdate)
                .inflateView(R.layout.dialog_download)
                .buildWithListener(new CustomDialog.ViewReadyListener() {
                    @Override
                    public void onViewReady(View view) {
                        progressBar = view.findViewById(R.id.progress_bar);
                        progressText = view.findViewById(R.id.process_tv);
                    }
                });
        }
        downloadDialog.show(getSupportFragmentManager());
    }

    private void showUpdateDialog(VersionUpdateResult versionUpdateResult) {
        downloadUrl = versionUpdateResult.getDownUrl();
        // Code 3 means a forced update. Code 2 shows update_view and hides force_update_tv; code 3
        // does the reverse. handleVersionUpdateResult sends only these two codes here.
        isForceUpdate = versionUpdateResult.getIsUpdate() == 3;
        // Because the dialog is reused, later results do not change its text or buttons.
        if (updateDialog == null) {
            updateDialog = new CustomDialog.Builder(this)
                .setCancelTouchOut(false)
                .setForciblyUpdate(isForceUpdate)
                .inflateView(R.layout.dialog_update)
                .setText(R.id.update_content, versionUpdateResult.getContent())
                .setVisibility(R.id.update_view, versionUpdateResult.getIsUpdate() == 2 ? View.VISIBLE : View.GONE)
                .setVisibility(R.id.force_update_tv, versionUpdateResult.getIsUpdate() == 2 ? View.GONE : View.VISIBLE)
                .setOnClick(R.id.update_tv, this)
                .setOnClick(R.id.cancel_tv, this)
                .setOnClick(R.id.force_update_tv, this)
                .build();
        }
        updateDialog.show(getSupportFragmentManager());
    }

    private void handleNotifyMessage() {
        // Content type 100 needs a login: a logged-out user is sent to phone login instead of to
        // the message. All other types open directly.
        if (notifyMessage.getContentType() == 100) {
            if (!UserManager.getInstance().isLogin()) {
                ARouter.getInstance().build("/me/loginByPhone").navigation();
            } else {
                NavigationUtils.openNotifyMessage(notifyMessage);
            }
        } else {
            NavigationUtils.openNotifyMessage(notifyMessage);
        }
    }

    @Override
    protected String getAppName() {
        return AppConfig.getInstance().getAppName();
    }

    @Override
    public void setPresenter(MainActivityWrapper.Presenter presenter) {
        // Assumes the wrapper presenter passed in is a MainActivityPresenter; any other type fails
        // the cast.
        this.presenter = (MainActivityPresenter) presenter;
    }

    @Override
    public void onBackPressed() {
        // Back presses are handled in order: video player, e-paper tab, open dialogs, then double
        // press to exit. The first step that consumes the press ends it.
        if (VideoPlayerManager.handleBackPressed(this)) {
            return;
        }
        try {
            // On an e-paper tab, the first child of the current MainFragment is treated as a
            // ReadNewsFragment and can consume back. A failed cast, a bad index or a null is
            // logged, and handling continues below.
            if (appTheme.getFootList().get(viewPagerMain.getCurrentItem()).getToolType().equalsIgnoreCase(AppTheme.ToolType.epaper.toString())) {
                ReadNewsFragment fragment = (ReadNewsFragment) ((MainFragment) fragments.get(viewPagerMain.getCurrentItem())).getFragmentList().get(0);
                if (fragment.onBackPressed()) {
                    return;
                }
            }
        } catch (Exception e) {
            AnalyticsHelper.logError(e.getMessage());
        }
        // While the update or download dialog is showing, back is swallowed and nothing else
        // happens.
        if (updateDialog != null && updateDialog.isVisible()) {
            return;
        }
        if (downloadDialog != null && downloadDialog.isVisible()) {
            return;
        }
        // Example: a press at t=5000 with lastBackPressTime 0 shows the toast and records 5000. A
        // press at t=6500 is within 2000 ms, so it releases audio and video and exits all
        // activities. A press at t=8000 instead would restart the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.show(R.string.main_string_exit);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            PdmiListAudioPlayer mediaPlayer = VideoPlayerManager.getInstance().getAudioPlayer();
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            VideoPlayerManager.releaseAllVideos();
            BaseApplication.instance().exitAllActivity();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both update buttons start the download only when downloadUrl is non-empty, then dismiss
        // the dialog; an empty URL shows an error toast and leaves the dialog open.
        if (id == R.id.update_tv || id == R.id.force_update_tv) {
            if (!TextUtils.isEmpty(downloadUrl)) {
                presenter.downloadApp(downloadUrl);
                updateDialog.dismiss();
            } else {
                ToastUtils.show(R.string.update_url_error);
            }
        } else if (id == R.id.cancel_tv) {
            updateDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports the logout behavior through the presenter, skipped if there is no presenter,
        // before the dialogs and players are torn down.
        if (presenter != null) {
            presenter.statisticBehavior(BehaviorReporter.buildLogoutInfo());
        }
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
        VideoPlayerManager.releaseAll();
        // Stops ALogicService along with the main screen.
        stopService(new Intent(this, ALogicService.class));
        // Pairs with the registration in initData; without it, events would keep reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so that share and login callbacks can complete.
        UMShareAPI.get(MainActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void handleVersionUpdateResult(VersionUpdateResult versionUpdateResult) {
        // Codes 2 and 3 show the update dialog. Otherwise, if the theme is flagged hasUpdate, app
        // config is requested again and the flag is cleared so this happens only once.
        int isUpdate = versionUpdateResult.getIsUpdate();
        if (isUpdate == 3 || isUpdate == 2) {
            showUpdateDialog(versionUpdateResult);
        } else if (appTheme.hasUpdate) {
            presenter.requestAppConfig();
            appTheme.hasUpdate = false;
        }
    }

    @Override
    public void handleUserInfo(UserInfoBean userInfo) {
        // The reposted event also reaches refreshUserInfo. Its user info is now set, so it does
        // not start another load.
        UserManager.getInstance().setUserInfo(userInfo);
        if (pendingMediaEvent != null) {
            pendingMediaEvent.setUserInfoBean(userInfo);
            EventBus.getDefault().post(pendingMediaEvent);
        }
    }

    @Override
    public void handleSiteInfoResult(RequestSiteInfoResult siteInfoResult) {
        // Follows the same chain as checkSiteConfig. The eject path wins over the version path:
        // when it is present, the version check waits for handlePopNews or handleError.
        if (!TextUtils.isEmpty(siteInfoResult.getAdJsonPath())) {
            adHelper.saveAdUrl(siteInfoResult.getAdJsonPath());
        }
        if (!TextUtils.isEmpty(siteInfoResult.getEjectJsonPath())) {
            loadPopupsNews(siteInfoResult.getEjectJsonPath());
        } else if (!TextUtils.isEmpty(siteInfoResult.getVersionJsonPath())) {
            checkVersionUpdate(siteInfoResult.getVersionJsonPath());
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String errMsg) {
        // Classes are matched by name. Only a failed pop-up news request falls back to the version
        // check; other errors are ignored here.
        if (PopNewsLogic.class.getName().equals(logic.getName())) {
            if (!TextUtils.isEmpty(AppConfig.getInstance().getVersionJsonPath())) {
                checkVersionUpdate(AppConfig.getInstance().getVersionJsonPath());
            }
        }
    }

    @Override
    public void handlePopNews(PopNewsBean.DataBean popBean) {
        // The version check runs before the null check, so it happens even when there is no
        // pop-up.
        if (!TextUtils.isEmpty(AppConfig.getInstance().getVersionJsonPath())) {
            checkVersionUpdate(AppConfig.getInstance().getVersionJsonPath());
        }
        if (popBean == null) {
            return;
        }
        // Records the pop-up IDs already shown under "Pop-ups_news", capped at 10 entries. A new
        // ID is shown and added; a known ID changes nothing and is not shown.
        Map<String, String> map = SpUtils.getMap(this, "Pop-ups_news");
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        boolean isShowPop = false;
        if (map.size() < 10 && !map.containsKey(popBean.getContentId())) {
            map.put(popBean.getContentId(), MainActivity.class.getSimpleName());
            isShowPop = true;
        } else if (map.size() >= 10 && !map.containsKey(popBean.getContentId())) {
            // At the cap, the first entry in iteration order is evicted. For example, 10 stored
            // IDs plus a new ID "x" still leaves 10, with "x" last.
            map.remove(map.entrySet().iterator().next().getKey());
            map.put(popBean.getContentId(), MainActivity.class.getSimpleName());
            isShowPop = true;
        }
        SpUtils.putMap(this, "Pop-ups_news", map);
        if (isShowPop) {
            PopupsNewsFragment.newInstance(popBean).show(getSupportFragmentManager(), popupsNewsFragmentTag);
        }
    }

    @Override
    public void handleDownloadProcess(long countLength, long totalLength, boolean downloadFinish) {
        // Example: 512 of 2048 bytes gives 0.25 * 100 = 25. The float math means a zero total
        // yields Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        downloadProgress = (int) (1.0f * countLength / totalLength * 100);
        // Updates, including the finish branch that dismisses the dialog and installs, run only
        // after the dialog's views exist.
        if (progressBar != null && progressText != null) {
            progressBar.setProgress(downloadProgress);
            progressText.setText(downloadProgress + "%");
            if (downloadFinish) {
                downloadDialog.dismiss();
                installApk();
            }
        }
    }

    @Override
    public void handleStartDownload() {
        showDownloadDialog();
    }

    @Override
    public void handleAddIntegral(AddIntegralResponse response) {
        // Recreates the cache if this response arrives while it is null.
        if (adHelper == null) {
            adHelper = new LocalDataCache(context);
        }
        adHelper.saveAddIntegral(response);
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        // Adds the award to the locally stored total: 120 existing points plus 5 gives 125. The
        // toast appears only for positive awards, centered and 200 px lower.
        int integral = userInfo.getIntegral();
        userInfo.setIntegral(integral + response.getIntegral());
        UserManager.getInstance().setUserInfo(userInfo);
        if (response.getIntegral() > 0) {
            Toast toast = Toast.makeText(context, "增加" + response.getIntegral() + "分", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 200);
            toast.show();
        }
    }

    /**
     * 检查APP后台配置
     */
    private void checkSiteConfig() {
        // If AppConfig is already loaded, its cached paths are used at once. Otherwise site info
        // is requested, and the same chain continues in handleSiteInfoResult.
        boolean isInit = AppConfig.getInstance().isLoaded();
        if (!isInit) {
            presenter.requestSiteInfo();
        } else {
            if (!TextUtils.isEmpty(AppConfig.getInstance().getAdJsonPath())) {
                adHelper.saveAdUrl(AppConfig.getInstance().getAdJsonPath());
            }
            if (!TextUtils.isEmpty(AppConfig.getInstance().getEjectJsonPath())) {
                loadPopupsNews(AppConfig.getInstance().getEjectJsonPath());
            } else if (!TextUtils.isEmpty(AppConfig.getInstance().getVersionJsonPath())) {
                checkVersionUpdate(AppConfig.getInstance().getVersionJsonPath());
            }
        }
    }

    private void loadAppAd() {
        // Sends no ad request when no ad URL is cached.
        if (!TextUtils.isEmpty(adHelper.getAdUrl())) {
            presenter.requestAppAd(adHelper.getAdUrl());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XGPushEvent event) {
        if (event != null) {
            notifyMessage = event.getMessage();
            handleNotifyMessage();
        }
    }

    /**
     * eventbus接收AddIntegralEvent事件
     *
     * @param event AddIntegralEvent eventbus对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addIntegral(AddIntegralEvent event) {
        // Point events are dropped when no user is logged in.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        if (event != null) {
            if (presenter != null) {
                AddIntegralParam param = new AddIntegralParam();
                param.setUserId(UserManager.getInstance().getUserId());
                // Codes 0–6 send the event ID as the content ID. Codes 7–10 and 12–14 send only
                // the user ID and the code. Code 11 replaces the user ID with the event ID. Any
                // other option type sends nothing.
                switch (event.getOptionType()) {
                    case 0:
                        param.setCode("read");
                        param.setContentId(event.getId());
                        presenter.addIntegral(param);
                        break;
                    case 1:
                        param.setCode("share");
                        param.setContentId(event.getId());
                        presenter.addIntegral(param);
                        break;
                    case 2:
                        param.setCode("praise");
                        param.setContentId(event.getId());
                        presenter.addIntegral(param);
                        break;
                    case 3:
                        param.setCode("comment");
                        param.setContentId(event.getId());
                        presenter.addIntegral(param);
                        break;
                    case 4:
                        param.setCode("vote");
                        param.setContentId(event.getId());
                        presenter.addIntegral(param);
                        break;
                    case 5:
                        param.setCode("entry");
                        param.setContentId(event.getId());
                        presenter.addIntegral(param);
                        break;
                    case 6:
                        param.setCode("survey");
                        param.setContentId(event.getId());
                        presenter.addIntegral(param);
                        break;
                    case 7:
                        param.setCode("politics");
                        presenter.addIntegral(param);
                        break;
                    case 8:
                        param.setCode("login");
                        presenter.addIntegral(param);
                        break;
                    case 9:
                        param.setCode("fqa");
                        presenter.addIntegral(param);
                        break;
                    case 10:
                        param.setCode("cqa");
                        presenter.addIntegral(param);
                        break;
                    case 11:
                        param.setCode("register");
                        param.setUserId(event.getId());
                        presenter.addIntegral(param);
                        break;
                    case 12:
                        param.setCode("login_continuous");
                        presenter.addIntegral(param);
                        break;
                    case 13:
                        param.setCode("fingerprint");
                        presenter.addIntegral(param);
                        break;
                    case 14:
                        param.setCode("ppup");
                        presenter.addIntegral(param);
                    default:
                        break;

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddCountEvent event) {
        if (event != null) {
            // Option 0 adds a read count and option 1 a share count; both send the event ID and
            // its type as a string. Other options are ignored.
            switch (event.getOptionType()) {
                case 0: {
                    AddReadCountParams params = new AddReadCountParams();
                    params.setId(event.getId());
                    params.setType(String.valueOf(event.getType()));
                    if (presenter != null) {
                        presenter.addReadCount(params);
                    }
                    break;
                }
                case 1: {
                    AddShareCountParams params = new AddShareCountParams();
                    params.setId(event.getId());
                    params.setType(String.valueOf(event.getType()));
                    if (presenter != null) {
                        presenter.addShareCount(params);
                    }
                    break;
                }
                default: {

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        if (event != null) {
            if (presenter != null) {
                // Reloads the local user data with true, whereas initData passes false.
                presenter.userLocalData(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(MediaCheckEvent event) {
        // The event is always stored, even when no load starts, so handleUserInfo can repost it
        // later.
        pendingMediaEvent = event;
        // The user info is fetched only when the user is logged in, the event has no user info, no
        // media ID is cached, and the cached user's media list is empty.
        if (UserManager.getInstance().isLogin()
            && event.getUserInfoBean() == null
            && TextUtils.isEmpty(UserManager.getInstance().getMediaId())
            && UserManager.getInstance().getUserInfo().getMediaList().isEmpty()) {
            loadUserInfo();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the later getIntent calls read this new intent rather than the original
        // launch intent.
        setIntent(intent);
        notifyMessage = getIntent().getParcelableExtra("NotifyMessage");
        isCancellation = getIntent().getBooleanExtra("cancellation", false);
        if (notifyMessage != null) {
            NavigationUtils.openNotifyMessage(notifyMessage);
        }
        if (isCancellation) {
            // The indicator is moved explicitly as well as the pager, so both show the first tab.
            magicIndicatorMain.onPageSelected(0);
            viewPagerMain.setCurrentItem(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoShareEvent event) {
        // Only type 101 is handled. The share info is built from the article's URL, title,
        // description, image and publish time, plus its type and ID.
        if (event != null && event.getType() == 101) {
            NewsArticleBean articleBean = event.getBean().getArticleBean();
            ShareInfo shareInfo = new ShareInfo(articleBean.getUrl(), articleBean.getLongTitle(), articleBean.getDescription(), articleBean.getMSharePic_s(), articleBean.getPublishTime());
            shareInfo.type = articleBean.getContentType();
            shareInfo.id = articleBean.getId();
            ShareHelper.getInstance().showShareBoardWithOptions(activity, shareInfo, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statisticBehaviorInfo(BehaviorInfoEvent event) {
        if (event != null) {
            if (presenter != null) {
                // Type 1 sends updated user info, type 2 a behavior record, and type 3 a custom
                // event count; other types are ignored.
                if (event.getType() == 1) {
                    //更新用户信息
                    presenter.statisticUserInfo(event.getUpdateUserInfo());
                } else if (event.getType() == 2) {
                    //行为记录
                    presenter.statisticBehavior(event.getUserBehaviorInfo());
                } else if (event.getType() == 3) {
                    //统计自定义事件次数
                    presenter.statisticCustomEvent(event.getCustomEventItemInfo());
                }
            }
        }
    }

    private void disableLauncherAlias(ComponentName launcherAlias) {
        // DONT_KILL_APP keeps the app process running while the alias's enabled state changes.
        packageManager.setComponentEnabledSetting(launcherAlias, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    private void enableLauncherAlias(ComponentName launcherAlias) {
        // Enables the alias using the same flag, so the switch does not kill the running app.
        packageManager.setComponentEnabledSetting(launcherAlias, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
