/*
 * Displays one media account's profile: a collapsing header with logo, name, rank, sign,
 * description, fan count and follow/share buttons, above a ViewPager whose tabs come from the
 * account's service list. initData prepares theme colors, the app bar listener and an empty pager
 * and indicator. parseIntent then picks a media id (the URI "id" query or the extras) or, for
 * doctor detail, a media code, and requestMediaInfo asks the presenter for the data. The presenter
 * answers through handleMediaInfo, which fills the header and calls setupFragments to build the
 * fragments and titles lists, or through handleError or handleOtherSiteMedia, which switch to a
 * closed or non-public view. Follow taps go through the presenter, and their callbacks adjust the
 * fan count and post a MediaFollowEvent on the EventBus default bus.
 */
package com.solmelio.gansu.subscribe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.utils.StatusBarUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.ScaleTransitionPagerTitleView;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.utils.PagerIndicatorBinder;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.core.widget.FolderTextView;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.GetMediaInfoByCodeLogic;
import com.solmelio.gansu.dao.logic.subscribe.GetMediaInfoLogic;
import com.solmelio.gansu.dao.model.events.MediaFollowEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetMediaInfoParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.user.MediaIdListBean;
import com.solmelio.gansu.dao.model.response.user.MediaServiceBean;
import com.solmelio.gansu.dao.model.response.user.RuleBean;
import com.solmelio.gansu.dao.presenter.subscribe.GetMediaInfoPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.GetMediaInfoWarpper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.MediaFragmentAdapter;
import com.solmelio.gansu.subscribe.fragment.MediaLiveListFragment;
import com.solmelio.gansu.subscribe.fragment.MediaNewsListFragment;
import com.solmelio.gansu.subscribe.fragment.QueryQuestionByMediaFragment;
import com.solmelio.gansu.subscribe.fragment.ServicePrivateLettersFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Reached through ARouter at this path. The injector in this package writes mediaId and sourceType
 * from the "mediaId" and "sourceType" extras when its inject runs, and parseIntent reads mediaId
 * again on its own.
 */
@Route(path = "/subscribe/MediaDetailActivity")
public class MediaDetailActivity extends BaseActivity<GetMediaInfoPresenter> implements GetMediaInfoWarpper.View {

    /**
     * Tab header area, shown only when the loaded media has at least one service and hidden
     * otherwise.
     */
    @BindView(2131427840)
    LinearLayout ll_title_container;

    @BindView(2131427990)
    Toolbar mToolbar;

    /**
     * Spacer above the toolbar; its height is reset to the status bar height on every app bar
     * offset change.
     */
    @BindView(2131427553)
    FrameLayout mBar;

    @BindView(2131427628)
    ImageView icBack;

    @BindView(2131427863)
    ImageView mediaFocusIcon;

    @BindView(2131427373)
    AppBarLayout mAppBarLayout;

    @BindView(2131427868)
    ImageView mediaShareIcon;

    @BindView(2131428281)
    TextView tvFansCount;

    @BindView(2131428193)
    TextView detailTitle;

    @BindView(2131428450)
    ViewPager mViewPager;

    @BindView(2131427989)
    MagicIndicator mIndicator;

    @BindView(2131428327)
    TextView tvPersonalSign;

    @BindView(2131427983)
    ImageView personalHeadImg;

    @BindView(2131427985)
    TextView personalName;

    @BindView(2131428452)
    ImageView vipImg;

    @BindView(2131427986)
    TextView personalRank;

    @BindView(2131427987)
    TextView personaQuestionBtn;

    @BindView(2131427984)
    TextView personalLetters;

    /**
     * Set to a NODATA state when the media has no services.
     */
    @BindView(2131427496)
    EmptyLayout empty_view_no_service;

    /**
     * Host for the non-public fragment that handleOtherSiteMedia places here.
     */
    @BindView(2131427546)
    FrameLayout flNonPublic;

    @BindView(2131427493)
    EmptyLayout mEmptyLayout;

    /**
     * Container for the closed view. initData pads its top by the status bar height, and it is
     * made visible on failed loads or an empty id.
     */
    @BindView(2131427492)
    LinearLayout mEmptyLayoutContainer;

    @BindView(2131428272)
    TextView tvEmptyTitle;

    @BindView(2131427842)
    LinearLayout userIntroduction;

    @BindView(2131428280)
    FolderTextView expandableText;

    @BindView(2131427988)
    LinearLayout questionLayout;

    @BindView(2131428054)
    RelativeLayout rlViewPager;

    @BindView(2131427407)
    View bottomDivider;

    /**
     * Id sent in info, follow, question and letter requests; handleMediaInfo replaces it with the
     * id in the server response.
     */
    @Autowired
    String mediaId;

    @Autowired
    int sourceType;

    /**
     * Null until the first successful info response; onClick and the follow callbacks check it
     * before using it.
     */
    private MediaBean mediaInfo;
    /**
     * Local fan count, seeded from the response and moved by one on each follow or unfollow
     * success; it is never shown below 0.
     */
    private int subscribeCount;
    /**
     * Taken from UserManager.hasMedia, not from the response's subscribe flag. It decides which
     * tabs appear and whether the action buttons are hidden.
     */
    private boolean isSubscribed;
    //是否有私信服务
    private boolean hasMessageService;
    private MediaFragmentAdapter pagerAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<MediaServiceBean> serviceList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private CommonNavigator commonNavigator;

    /**
     * Price from the QUESTION service rule whose code is "questionPrice". It stays null when no
     * such rule was seen and is passed on as is to the question page.
     */
    private String questionPrice;
    /**
     * Value of the "MESSAGE" extra. When it equals "MESSAGE" and the media has a MESSAGE service,
     * setupFragments selects the last tab.
     */
    private String messageType;
    /**
     * From the "media_position" extra, -1 when absent, and carried in every MediaFollowEvent.
     */
    private int mediaPosition;

    /**
     * True when the "doctor_detail" extra equals "doctor_detail". The "mediaId" extra then holds a
     * media code, which is kept in mediaCode and fetched by code.
     */
    private boolean isDoctorDetail;
    private String mediaCode;


    /**
     * AppBarLayout offsets run from 0 when expanded down to minus the total scroll range when
     * collapsed. Any nonzero collapse gives a white status bar with dark icons, and an offset of 0
     * gives a transparent bar with light icons.
     */
    private void setupAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener(new com.github.jdsjlzx.recyclerview.AppBarStateChangeListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                super.onOffsetChanged(appBarLayout, offset);
                int scrollRange = appBarLayout.getTotalScrollRange();
                int verticalOffsetAbs = Math.abs(offset);
                // Example: with range 300 and offset -150 the ratio is 0.5, so the white branch
                // runs. When both range and offset are 0, 0f/0f is NaN, NaN > 0 is false, and the
                // transparent branch runs.
                if (verticalOffsetAbs <= scrollRange) {
                    //根据折叠程度切换状态栏颜色
                    float ratio = (float) verticalOffsetAbs / (float) scrollRange;
                    if (ratio > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Window w = getWindow();
                            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            // LAYOUT_FULLSCREEN lets content draw under the status bar, so mBar is
                            // sized to the status bar height below to keep the toolbar out from
                            // under it.
                            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            w.setStatusBarColor(Color.WHITE);
                            ViewGroup.LayoutParams params = mBar.getLayoutParams();
                            params.height = ScreenUtils.getStatusBarHeight(mActivity);
                            mBar.setLayoutParams(params);
                            StatusBarUtils.setStatusBarDarkMode(mActivity);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Window w = getWindow();
                            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            w.setStatusBarColor(Color.TRANSPARENT);
                            ViewGroup.LayoutParams params = mBar.getLayoutParams();
                            params.height = ScreenUtils.getStatusBarHeight(mActivity);
                            mBar.setLayoutParams(params);
                            StatusBarUtils.setStatusBarLightMode(mActivity);
                        }
                    }
                }
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, com.github.jdsjlzx.recyclerview.AppBarStateChangeListener.State state) {
                // Only the fully EXPANDED state keeps a transparent toolbar, white icons and no
                // title. Collapsed and in-between states show the title on a white toolbar with
                // black icons.
                switch (state) {
                    case EXPANDED:
                        tintIcons(R.color.white);
                        detailTitle.setVisibility(View.GONE);
                        mToolbar.setBackgroundColor(Color.TRANSPARENT);
                        break;
                    default:
                        tintIcons(R.color.black);
                        detailTitle.setVisibility(View.VISIBLE);
                        mToolbar.setBackgroundColor(Color.WHITE);
                        break;
                }
            }
        });
    }

    /**
     * Success callback for addSubscribe. Setting the cached flag to 1 makes the next tap on the
     * focus icon call delSubscribe. The count goes up by one (99 becomes 100), and postFollowEvent
     * re-enables the icon that onClick disabled.
     */
    @Override
    public void handleAddSubscribe(CommonResponse commonResponse) {
        ToastUtils.show(getString(R.string.string_focus));
        MediaBean mediaBean = mediaInfo;
        if (mediaBean != null) {
            mediaBean.setIsSubScribe(1);
        }
        mediaFocusIcon.setImageResource(R.drawable.ic_media_focus);
        subscribeCount++;
        tvFansCount.setText(CountFormatter.format(subscribeCount) + "粉丝");
        postFollowEvent(1);
    }

    /**
     * Success callback for delSubscribe; it mirrors handleAddSubscribe with flag 0.
     */
    @Override
    public void handleDelSubscribe(CommonResponse commonResponse) {
        ToastUtils.show(getString(R.string.cancle_focus));
        MediaBean mediaBean = mediaInfo;
        if (mediaBean != null) {
            mediaBean.setIsSubScribe(0);
        }
        mediaFocusIcon.setImageResource(R.drawable.ic_media_un_focus);
        subscribeCount--;
        // Example: a count of 1 becomes 0, which is not above 0, so "0" plus the fans label is
        // shown. A count of 0 becomes -1 and is reset to 0, so the count never goes negative.
        if (subscribeCount > 0) {
            tvFansCount.setText(CountFormatter.format(subscribeCount) + getString(R.string.string_fans));
        } else {
            subscribeCount = 0;
            tvFansCount.setText("0" + getString(R.string.string_fans));
        }
        postFollowEvent(0);
    }

    /**
     * Dispatches on the class of the failed logic. A failed info load, by id or by code, shows the
     * closed message. A failed follow or unfollow re-enables the focus icon and shows the server
     * message. Errors from other logic classes change nothing here.
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        if (logic.getName().equalsIgnoreCase(GetMediaInfoLogic.class.getName()) || logic.getName().equals(GetMediaInfoByCodeLogic.class.getName())) {
            mEmptyLayout.showError(EmptyLayout.NODATA, getString(R.string.string_media_closed));
            // If the user's own media list holds an entry whose id equals mediaId, its name
            // becomes the title of the closed view. With several matches the last one wins, since
            // the loop does not break.
            List<MediaIdListBean> list = UserManager.getInstance().getUserInfo().getMediaList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    MediaIdListBean mediaIdListBean = list.get(i);
                    String localMediaId = mediaIdListBean.getMediaId();
                    if (TextUtils.equals(mediaId, localMediaId)) {
                        tvEmptyTitle.setText(mediaIdListBean.getName());
                        tvEmptyTitle.setVisibility(View.VISIBLE);
                    }
                }
            }
            mEmptyLayoutContainer.setVisibility(View.VISIBLE);
        } else if (logic.getName().equals(FollowMediaLogic.class.getName()) || logic.getName().equals(DelFollowMediaLogic.class.getName())) {
            mediaFocusIcon.setEnabled(true);
            ToastUtils.show(msg);
        }
    }

    /**
     * Success callback for both info requests. mediaId is replaced with the response id, which
     * matters on the doctor-detail path where only a code was known, because follow, question and
     * letter requests use mediaId.
     */
    @Override
    public void handleMediaInfo(MediaBean mediaBean) {
        mediaInfo = mediaBean;
        mediaId = mediaInfo.getId();
        isSubscribed = UserManager.getInstance().hasMedia(mediaId);
        UserManager.getInstance().refreshMedia(mediaId);
        // Clearing the three lists first lets a repeated response rebuild the tabs without
        // duplicates; setupFragments only clears titles itself.
        fragments.clear();
        serviceList.clear();
        titles.clear();
        mEmptyLayoutContainer.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mediaBean.getLogo())) {
            ImageLoader2.load(3, mActivity, personalHeadImg, mediaBean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        } else {
            personalHeadImg.setImageResource(R.drawable.ic_circle_replace);
        }
        personalName.setText(mediaBean.getName());
        detailTitle.setText(mediaBean.getName());
        if (!TextUtils.isEmpty(mediaBean.getRank())) {
            personalRank.setText(mediaBean.getRank());
        }else{
            personalRank.setText("");
        }
        tvPersonalSign.setText(TextUtils.isEmpty(mediaBean.getPersonnalSign()) ? "" : mediaBean.getPersonnalSign());

        // When UserManager already lists the media, the icon image is left as it is. Otherwise it
        // follows the response flag, with 0 meaning not followed.
        if (!isSubscribed) {
            mediaFocusIcon.setImageResource(mediaBean.getIsSubScribe() == 0 ? R.drawable.ic_media_un_focus : R.drawable.ic_media_focus);
        }

        //vip加v  显示   未加v  隐藏    //0未加V  1加V
        vipImg.setVisibility(mediaBean.getIsVipAuthentication() == 0 ? View.GONE : View.VISIBLE);
        // INVISIBLE keeps the space; further down it is turned into GONE when the media has
        // services.
        if (TextUtils.isEmpty(mediaBean.getDescription())) {
            userIntroduction.setVisibility(View.INVISIBLE);
        } else {
            userIntroduction.setVisibility(View.VISIBLE);
            expandableText.setText(Html.fromHtml(mediaBean.getDescription()));

            //判断是否为医疗组  如果是  选择性展示内容
            boolean isMedicalGroup = false;
            // A media counts as a medical group when any group has code "yiliaozhuanjia";
            // getGroups must not return null here.
            if (mediaInfo.getGroups().size() > 0) {
                for (int i = 0; i < mediaInfo.getGroups().size(); i++) {
                    if (TextUtils.equals("yiliaozhuanjia", mediaInfo.getGroups().get(i).getCode())) {
                        isMedicalGroup = true;
                        break;
                    }
                }
            }

            boolean finalIsMedicalGroup = isMedicalGroup;
            // Posting defers the text change until expandableText has been laid out. Medical
            // groups get the description as unfolded plain text, since String.valueOf drops the
            // HTML spans; others get the HTML text set again.
            expandableText.post(() -> {
                if (finalIsMedicalGroup) {
                    expandableText.setUnFoldText(
                            String.valueOf(Html.fromHtml(mediaBean.getDescription())));
                } else {
                    expandableText.setText(Html.fromHtml(mediaBean.getDescription()));
                }

            });

        }
        subscribeCount = mediaBean.getSubscribeCount();
        tvFansCount.setText(CountFormatter.format(subscribeCount) + getString(R.string.string_fans));
        // This local list shadows the field; this.serviceList below is the field that
        // setupFragments reads.
        List<MediaServiceBean> serviceList = mediaBean.getServiceList();
        if (serviceList != null && serviceList.size() > 0) {

            ll_title_container.setVisibility(View.VISIBLE);

            if (userIntroduction.getVisibility() == View.INVISIBLE) {
                userIntroduction.setVisibility(View.GONE);
            }

            empty_view_no_service.setVisibility(View.GONE);
            for (MediaServiceBean mediaServiceBean : serviceList) {
                String serviceCode = mediaServiceBean.getCode();
                // Every service is copied into the field before any filtering, including ones that
                // get no tab.
                this.serviceList.add(mediaServiceBean);
                if (TextUtils.equals(serviceCode, "QUESTION")) {
                    personaQuestionBtn.setVisibility(View.VISIBLE);
                    //如果有问答服务  判断问答服务的计费标准
                    if (mediaServiceBean.getRule().size() > 0) {
                        // When several rules have code "questionPrice", the last one's price is
                        // kept; getRule must not return null.
                        for (int i = 0; i < mediaServiceBean.getRule().size(); i++) {
                            RuleBean ruleBean = mediaServiceBean.getRule().get(i);
                            if (ruleBean.getCode().equals("questionPrice")) {
                                questionPrice = ruleBean.getPrice();
                            }
                        }
                    }
                } else if (serviceCode.equalsIgnoreCase("MESSAGE")) {
                    // MESSAGE is matched ignoring case here, while setupFragments matches it
                    // exactly.
                    personalLetters.setVisibility(View.VISIBLE);
                }
            }
            //如果私信和提问按钮都没有  隐藏问答区域
            if (personalLetters.getVisibility() == View.GONE && personaQuestionBtn.getVisibility() == View.GONE) {
                // Reached when neither button is visible after the loop; INVISIBLE rather than
                // GONE keeps the row's space.
                questionLayout.setVisibility(View.INVISIBLE);
            }
            // Writes the field list back into mediaInfo, which is the same object as mediaBean.
            mediaInfo.setServiceList(this.serviceList);

            // Must follow the loop and the isSubscribed assignment, since setupFragments reads
            // this.serviceList, isSubscribed and mediaInfo.
            setupFragments(mediaBean.getId());
            //已登录且已订阅  隐藏关注、私信、提问按钮
            if (UserManager.getInstance().isLogin() && isSubscribed) {
                // A logged-in user who already follows loses all three action buttons. In the else
                // branch the focus icon shows, and media from another site also lose the question
                // and letter buttons.
                mediaFocusIcon.setVisibility(View.GONE);
                personaQuestionBtn.setVisibility(View.GONE);
                personalLetters.setVisibility(View.GONE);
            } else {
                mediaFocusIcon.setVisibility(View.VISIBLE);
                //是否是本站点订阅的单位  不是本站  隐藏私信以及提问按钮
                if (!mediaBean.fromSameSite()) {
                    personaQuestionBtn.setVisibility(View.GONE);
                    personalLetters.setVisibility(View.GONE);
                }
            }
            ll_title_container.setVisibility(View.VISIBLE);
        } else {
            // With no services the tab header is hidden and the no-service view shows NODATA;
            // fragments and titles stay empty after the clear above.
            ll_title_container.setVisibility(View.GONE);
            empty_view_no_service.setErrorType(EmptyLayout.NODATA);
        }

    }

    /**
     * Acts only on status 601. The header, closed view and pager are hidden, and a
     * NonPublicFragment built through ARouter, with the media's site id as "otherSite" and type 2,
     * is placed in the non-public container. Any other status leaves the page unchanged.
     */
    @Override
    public void handleOtherSiteMedia(MediaBean mediaBean) {
        if (mediaBean != null && mediaBean.status == 601) {
            flNonPublic.setVisibility(View.VISIBLE);
            mAppBarLayout.setVisibility(View.GONE);
            mEmptyLayoutContainer.setVisibility(View.GONE);
            rlViewPager.setVisibility(View.GONE);
            Fragment fragment = (Fragment) ARouter.getInstance().build("/news/NonPublicFragment")
                    .withString("otherSite", mediaBean.getSiteId()).withInt("type", 2).navigation();
            replaceFragment(R.id.fl_non_public, fragment);
        }
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_detail;
    }

    /**
     * setupViewPager must run before parseIntent, because the info response reaches
     * setupFragments, which uses pagerAdapter and commonNavigator.
     */
    @Override
    protected void initData() {
        mEmptyLayoutContainer.setPadding(0, ScreenUtils.getStatusBarHeight(mActivity), 0, 0);
        updateHeaderBackground();
        setupAppBarListener();
        setupViewPager();
        parseIntent();
    }

    /**
     * The cast throws ClassCastException for any presenter that is not a GetMediaInfoPresenter.
     */
    @Override
    public void setPresenter(GetMediaInfoWarpper.Presenter presenter) {
        mPresenter = (GetMediaInfoPresenter) presenter;
    }

    /**
     * One handler for the listed views, dispatched by view id; the back branch accepts either back
     * icon.
     */
    @OnClick({2131427628, 2131427629, 2131427863, 2131427987, 2131427493, 2131427868, 2131427984})
    public void onClick(View view) {
        if (view.getId() == R.id.ic_back || R.id.ic_black_back == view.getId()) {
            finish();
        } else if (view.getId() == R.id.media_focus_icon) {
            // Taps before mediaInfo is loaded do nothing. The icon stays disabled until a success
            // callback or handleError re-enables it, which blocks repeated requests. The cached
            // subscribe flag, which the callbacks flip, chooses add or delete. The behavior report
            // is sent right after the request, with true when following, before any response
            // arrives.
            if (UserManager.getInstance().isLogin()) {
                if (mediaInfo != null) {
                    mediaFocusIcon.setEnabled(false);
                    FollowMediaParams mediaParams = new FollowMediaParams();
                    mediaParams.mediaId = mediaId;
                    mediaParams.userId = UserManager.getInstance().getUserId();
                    if (mediaInfo.getIsSubScribe() == 0) {
                        mPresenter.addSubscribe(mediaParams);
                    } else {
                        mPresenter.delSubscribe(mediaParams);
                    }
                    //订阅 取消订阅
                    BehaviorReporter.reportFocus(mediaInfo.getIsSubScribe() == 0, 1, mediaId);
                }
            } else {
                NavigationUtils.openLoginPage();
            }
        } else if (view.getId() == R.id.qa_personal_question) {
            // Needs login. The question page gets the price (possibly null), mediaId and a
            // questionFrom of 111.
            if (UserManager.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("questionPrice", questionPrice);
                bundle.putString("mediaId", mediaId);
                bundle.putInt("questionFrom", 111);
                NavigationUtils.navigateFromActivityWithBundle("/subscribe/InputQuestionActivity", mActivity, bundle);
            } else {
                NavigationUtils.openLoginPage();
            }
        } else if (view.getId() == R.id.qa_personal_letters) {
            // Needs login. The letter page gets mediaId and a type of 211.
            if (UserManager.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("mediaId", mediaId);
                bundle.putInt("type", 211);
                NavigationUtils.navigateFromActivityWithBundle("/subscribe/SendAndReplyMsgActivity", mActivity, bundle);
            } else {
                NavigationUtils.openLoginPage();
            }
        } else if (view.getId() == R.id.media_share_icon) {
            // shareMedia reads mediaInfo fields, so sharing waits for a loaded media.
            if (mediaInfo == null) {
                return;
            }
            shareMedia();
        }
    }

    /**
     * Only replaces the stored intent so later getIntent calls see it; no new request is made
     * here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * statusFollow is 1 after a follow and 0 after an unfollow, and mediaPosition is -1 unless the
     * opener passed "media_position".
     */
    private void postFollowEvent(int statusFollow) {
        mediaFocusIcon.setEnabled(true);
        MediaFollowEvent followEvent = new MediaFollowEvent(mediaId, statusFollow, mediaPosition);
        org.greenrobot.eventbus.EventBus.getDefault().post(followEvent);
    }

    /**
     * A data URI wins over extras: its "id" query parameter becomes mediaId. Otherwise, with
     * extras present, mediaId is first set from the "mediaId" extra, so on the doctor-detail path
     * it holds the code too until handleMediaInfo replaces it. With neither data nor extras, no
     * request is made and the page stays unloaded.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            mediaId = uri.getQueryParameter("id");
            requestMediaInfo();
        } else if (intent != null && intent.getExtras() != null) {
            mediaId = intent.getStringExtra("mediaId");
            messageType = intent.getStringExtra("MESSAGE");
            //这里用作医生详情的跳转
            isDoctorDetail = TextUtils.equals("doctor_detail", intent.getStringExtra("doctor_detail"));
            if (isDoctorDetail) {
                mediaCode = intent.getStringExtra("mediaId");
            } else {
                mediaId = intent.getStringExtra("mediaId");
            }

            mediaPosition = intent.getIntExtra("media_position", -1);

            requestMediaInfo();
        }
    }

    /**
     * 分享媒体
     */
    private void shareMedia() {
        // The description joins describe1, the app name and describe2 through "%s%s%s", and the
        // share type is taken from the media type.
        ShareInfo shareInfo = new ShareInfo(mediaInfo.getVisitUrl(),
                mediaInfo.getName(),
                String.format("%s%s%s", getString(R.string.string_media_share_describe1), getString(R.string.app_name), getString(R.string.string_media_share_describe2)),
                null,
                "",
                mediaInfo.getMediaId()
        );
        shareInfo.type = mediaInfo.getMediaType();
        ShareHelper.getInstance().showShareBoardWithOptions(mActivity, shareInfo, false);
    }

    /**
     * The navigator adapter reads titles for its tab count, and the pager starts with the
     * still-empty fragments list; setupFragments later refreshes both.
     */
    private void setupViewPager() {
        commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(navigatorAdapter);
        //给magic_indicator设置导航器
        mIndicator.setNavigator(commonNavigator);
        //刚初始化的时候 替换下一个空的集合
        pagerAdapter = new MediaFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        PagerIndicatorBinder.bindPager(mIndicator, mViewPager);
    }

    //更新顶部和底部的组件背景
    private void updateHeaderBackground() {
        // The same blue-theme check picks the selected title and indicator colors in
        // navigatorAdapter, so both follow one theme.
        if (AppConfig.getInstance().isBlueTheme()) {
            mAppBarLayout.setBackgroundResource(R.drawable.ic_media_bg_blue);
            personaQuestionBtn.setBackgroundResource(R.drawable.shape_qa_question_bg_blue);
            personalLetters.setBackgroundResource(R.drawable.shape_qa_question_bg_blue);
        } else {
            mAppBarLayout.setBackgroundResource(R.drawable.ic_media_bg_red);
            personaQuestionBtn.setBackgroundResource(R.drawable.shape_qa_question_bg_red);
            personalLetters.setBackgroundResource(R.drawable.shape_qa_question_bg_red);
        }
    }

    //请求媒体信息
    private void requestMediaInfo() {
        // The doctor-detail path needs mediaCode and the other path needs mediaId; an empty value
        // shows the closed message and sends nothing. Otherwise the request carries the current
        // user id, and the answer comes back through handleMediaInfo or handleError.
        if (isDoctorDetail) {
            if (TextUtils.isEmpty(mediaCode)) {
                mEmptyLayout.showError(EmptyLayout.NODATA, getString(R.string.string_media_closed));
                mEmptyLayoutContainer.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            if (TextUtils.isEmpty(mediaId)) {
                mEmptyLayout.showError(EmptyLayout.NODATA, getString(R.string.string_media_closed));
                mEmptyLayoutContainer.setVisibility(View.VISIBLE);
                return;
            }
        }
        if (isDoctorDetail) {
            GetMediaInfoByCodeParams mediaParams = new GetMediaInfoByCodeParams();
            mediaParams.mediaCode = mediaCode;
            mediaParams.userId = UserManager.getInstance().getUserId();
            mPresenter.getMediaInfoByCode(mediaParams);
        } else {
            GetMediaInfoParams mediaParams = new GetMediaInfoParams();
            mediaParams.mediaId = mediaId;
            mediaParams.userId = UserManager.getInstance().getUserId();
            mPresenter.getMediaInfo(mediaParams);
        }

    }

    /**
     * Tab count and labels come straight from titles, so commonNavigator.notifyDataSetChanged must
     * follow any change to that list.
     */
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(mActivity);
            simplePagerTitleView.setTextSize(16);

            simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_22));

            simplePagerTitleView.setSelectedColor(AppConfig.getInstance().isBlueTheme() ?
                    ContextCompat.getColor(mActivity, R.color.color_01A6EA)
                    : ContextCompat.getColor(mActivity, R.color.color_F54D42));


            simplePagerTitleView.setText(titles.get(index));
            // Tapping a title jumps to its page without smooth scrolling.
            simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index, false));
            return simplePagerTitleView;
        }

        @Override
        public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(mActivity);
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            // MODE_EXACTLY draws the line at the fixed width of 80 rather than the title width.
            // The start accelerates and the end decelerates with factor 2.
            indicator.setLineWidth(80);
            indicator.setLineHeight(10);


            indicator.setColors(AppConfig.getInstance().isBlueTheme() ?
                    ContextCompat.getColor(mActivity, R.color.color_01A6EA)
                    : ContextCompat.getColor(mActivity, R.color.color_F54D42));

            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            return indicator;
        }


    };

    /**
     * color is a color resource id, resolved through ContextCompat and applied as a filter to the
     * back, focus and share icons.
     */
    private void tintIcons(int color) {
        icBack.setColorFilter(ContextCompat.getColor(mActivity, color));
        mediaFocusIcon.setColorFilter(ContextCompat.getColor(mActivity, color));
        mediaShareIcon.setColorFilter(ContextCompat.getColor(mActivity, color));
    }

    /**
     * Builds one tab per service in response order, adding a fragment and a title together so
     * their indices match. fragments is not cleared here, so callers clear it first, as
     * handleMediaInfo does. QUESTION always gets a tab, LIVE only for same-site media, XCLIVE
     * never, MESSAGE only when followed and same-site, and any other code a news list.
     */
    private void setupFragments(String mediaId) {

        if (TextUtils.isEmpty(mediaId)) {
            return;
        }
        if (titles.size() > 0) {
            titles.clear();
        }
        for (MediaServiceBean bean : serviceList) {
            if (TextUtils.equals("QUESTION", bean.getCode())) {
                fragments.add(QueryQuestionByMediaFragment.newInstance(111, mediaId));
                titles.add(bean.getName());
            } else if (TextUtils.equals("LIVE", bean.getCode())) {
                //同站 本地直播能力 不同站  直播能力隐藏
                if (mediaInfo.fromSameSite()) {
                    // Live and news lists receive 1 when followed and 0 otherwise, plus the media
                    // id, the service id and 111.
                    fragments.add(MediaLiveListFragment.newInstance(isSubscribed ? 1 : 0, mediaInfo.getId(), bean.getId(), 111));
                    titles.add(bean.getName());
                }

            } else if (TextUtils.equals("XCLIVE", bean.getCode())) {
                //XCLIVE 服务不显示页面
            } else if (TextUtils.equals("MESSAGE", bean.getCode())) {
                // Set whenever a MESSAGE service exists, even when no tab is added for it.
                hasMessageService = true;
                //同站 关注
                if (isSubscribed && mediaInfo.fromSameSite()) {
                    fragments.add(ServicePrivateLettersFragment.newInstance());
                    titles.add(bean.getName());
                }

            } else {
                fragments.add(MediaNewsListFragment.newInstance(isSubscribed ? 1 : 0, mediaInfo.getId(), bean.getId(), 111));
                titles.add(bean.getName());
            }
        }
        // Hands the updated list to the pager adapter and makes the navigator re-read titles.
        pagerAdapter.setFragments(fragments);
        commonNavigator.notifyDataSetChanged();

        // Example: a followed same-site media with a QUESTION, a MESSAGE and one other service
        // gets three titles. Opening it with messageType "MESSAGE" then selects index 2, the
        // message tab.
        if (hasMessageService && TextUtils.equals(messageType, "MESSAGE")) {
            mViewPager.setCurrentItem(titles.size() - 1);
        }


    }


}
