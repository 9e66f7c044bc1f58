/*
 * Plays one channel at the top of the screen and shows three tabs below it: EPGFragment,
 * RftVodListFragment and RftChatFragment. initData reads the intent. With a channelId it asks the
 * presenter for channel info, and handleRTFLiveInfo builds liveBean from the reply. Otherwise
 * liveBean comes straight from the intent. Either path then runs initViews, which builds the tabs,
 * sets up and auto-starts the player, and reports the page open. A ChangeProgramEvent from
 * EventBus switches the player between the live stream and a schedule item's recording. When
 * liveType is 2, the player runs in audio mode with 3:2 covers.
 */
package com.solmelio.gansu.rft.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseFragmentPagerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.core.widget.CustomLinePageIndicator;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.solmelio.gansu.dao.model.events.ChangeProgramEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.rft.RTFLiveInfoParams;
import com.solmelio.gansu.dao.model.response.rtf.EPGBean;
import com.solmelio.gansu.dao.model.response.rtf.ProgramListResult;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveBean;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveInfoResult;
import com.solmelio.gansu.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.solmelio.gansu.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.R2;
import com.solmelio.gansu.rft.fragment.EPGFragment;
import com.solmelio.gansu.rft.fragment.RftActivityFragment;
import com.solmelio.gansu.rft.fragment.RftChatFragment;
import com.solmelio.gansu.rft.fragment.RftVodListFragment;
import com.solmelio.module_statistic.bean.param.PageInfoBean;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path must match the string built by each startAction overload, or navigation will not
 * reach this screen.
 */
@Route(path = "/rft/RftLiveDetailActivity")
public class RftLiveDetailActivity extends BaseActivity<ProgramVodDetailPresenter> implements ProgramVodDetailWrapper.View {

    @BindView(R2.id.video_view)
    PdmiVideoPlayer videoPlayer;
    @BindView(R2.id.iv_back)
    ImageView back;
    @BindView(R2.id.iv_video_share)
    ImageView ivShare;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;
    @BindView(R2.id.menu)
    LinearLayout mLlMenu;
    @BindView(R2.id.tv_activity)
    TextView mTvActivity;

    /**
     * Assigned either from the intent parcel or in handleRTFLiveInfo. It is null before that,
     * which is why the share, menu and page-report code checks it first.
     */
    private RTFLiveBean liveBean;
    private EPGBean epgBean;
    private BaseFragmentPagerAdapter pagerAdapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private String channelId;
    /**
     * Comes from the RTFType extra and defaults to 1. The value 2 selects audio mode, a hidden
     * fullscreen button, 3:2 cover loading and the audio report codes in buildPageInfo.
     */
    private int liveType;
    //单期节目点播ID
    private String programId;

    /**
     * Starts as true and is overwritten by each ChangeProgramEvent. It decides whether the player
     * is set up with the channel URL or the schedule item's path.
     */
    private boolean isLive = true;

    /**
     * Set in onPause only when the player was playing, and cleared in onResume after playback is
     * restarted.
     */
    private boolean resumeAfterPause = false;

    /**
     * titles and fragments are filled in matching order, so tab index i shows title i and fragment
     * i. Reordering one list without the other mismatches the tabs. The pager adapter is created
     * once and reused.
     */
    private void initViewPager() {
        titles.add("节目单");
        titles.add("点播");
        titles.add("聊天室");
        // Reads liveBean without a null check, so liveBean must be assigned before initViews runs.
        fragments.add(EPGFragment.newInstance(liveBean.getId()));

        fragments.add(RftVodListFragment.newInstance(liveBean.getId(),liveType));
        fragments.add(RftChatFragment.newInstance(liveBean.getId(), programId, liveType, liveBean));

        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        }
        viewPager.setAdapter(pagerAdapter);
        initIndicator();
    }

    /**
     * The navigator's tab count follows titles.size(). ViewPagerHelper.bind keeps the indicator in
     * step with page scrolling and selection.
     */
    private void initIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Normal and selected colours are both black, so only the line indicator marks the
                // current tab.
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setTextSize(16.f);
                colorTransitionPagerTitleView.setPadding(DensityUtils.dp2px(30.f), 0, DensityUtils.dp2px(30.f), 0);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to the same index that supplied the
                        // title text.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new CustomLinePageIndicator(context);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Audio mode hides the fullscreen button and uses a cover image, while video mode uses a
     * thumbnail. The lazy setup takes the channel name as its title. After that, the loading
     * layout is hidden and a simulated click on the start button begins playback.
     */
    private void initVideo() {
        if (liveType == 2) {
            videoPlayer.setAudio(true);
            videoPlayer.hideFullscreenButton();
            videoPlayer.setCoverImageByType(liveBean.getCoverImg(), R.mipmap.ic_image_loading);
        } else {
            videoPlayer.setThumbUrl(liveBean.getCoverImg(), R.mipmap.ic_image_loading);
        }
        videoPlayer.setLive(isLive);
        videoPlayer.hideControls();
        // setUpLazy is given the live URL; playback begins only when the start button is clicked a
        // few lines below.
        videoPlayer.setUpLazy(liveBean.getUrl(), false, null, null, liveBean.getChannelName());
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.startTitleMarquee();

        //点击全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(context, false, true);
            }
        });

        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);

        // HIDE_LAYOUT is applied after the player is set up, replacing the NETWORK_LOADING set
        // earlier in initViews().
        emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        //自动开始播放
        videoPlayer.getStartButton().performClick();
    }

    /**
     * Chooses a 3:2 ratio in audio mode and 16:9 otherwise, for both the player and its cover. It
     * shows the loading state and wires the back and share buttons. It then runs initViewPager
     * before initVideo, and reports the page with isEpg false.
     */
    private void initViews() {
        String aspectRatio = "16:9";
        if (liveType == 2) {
            ImageLoader.getInstance().loadImage(context, videoPlayer,
                    1, "3:2", 0f);
            ImageLoader.getInstance().loadCoverImage(context, videoPlayer.getmCoverImage(),
                    1, "3:2",0);
        } else {
            ImageLoader.getInstance().loadImage(context, videoPlayer,
                    1, aspectRatio, 0f);
            ImageLoader.getInstance().loadCoverImage(context, videoPlayer.getmCoverImage(),
                    1, aspectRatio,0);
        }
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing does nothing until liveBean exists. The channel name is used for both
                // the title and the description of the shared item.
                if (liveBean != null) {
                    ShareInfo shareInfo = new ShareInfo(liveBean.getShareUrl(), liveBean.getChannelName(), liveBean.getChannelName(), "", "");
                    shareInfo.type = liveBean.getType();
                    shareInfo.id = liveBean.getId();
                    ShareHelper.getInstance().showShareBoardWithFlags(activity, shareInfo, false, false);
                }
            }
        });

        initViewPager();
        initVideo();
        reportPageInfo(false);
    }

    /**
     * The tv_activity button toggles the menu and swaps its icon and label, and it works even when
     * liveBean is null. Each of the other three buttons opens RftActivityFragment for the current
     * channel with its own type number (3, 2 or 1) and background image.
     */
    @OnClick({R2.id.tv_activity, R2.id.tv_questionnaire, R2.id.tv_apply, R2.id.tv_vote})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_activity) {
            Drawable drawable;
            if (mLlMenu.getVisibility() == View.VISIBLE) {
                mLlMenu.setVisibility(View.GONE);
                drawable = getResources().getDrawable(R.mipmap.ic_activity_up);
                mTvActivity.setText(getResources().getString(R.string.activity));
            } else {
                mLlMenu.setVisibility(View.VISIBLE);
                drawable = getResources().getDrawable(R.mipmap.ic_activity_down);
                mTvActivity.setText(getResources().getString(R.string.close));
            }
            mTvActivity.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else if (liveBean == null) {
            return;
        } else if (id == R.id.tv_questionnaire) {
            RftActivityFragment.newInstance(liveBean.getId(), 3, R.mipmap.ic_survey_bg)
                    .show(getSupportFragmentManager(), "rft");
        } else if (id == R.id.tv_apply) {
            RftActivityFragment.newInstance(liveBean.getId(), 2, R.mipmap.ic_entry_bg)
                    .show(getSupportFragmentManager(), "rft");
        } else if (id == R.id.tv_vote) {
            RftActivityFragment.newInstance(liveBean.getId(), 1,R.mipmap.ic_vote_bg)
                    .show(getSupportFragmentManager(), "rft");
        }
    }


    /**
     * Passes the bean as a parcel with no channelId, so initData takes the branch that reads the
     * bean instead of making a request.
     */
    public static void startAction(Context context, RTFLiveBean liveBean, int rtfType) {
        ARouter.getInstance()
                .build("/rft/RftLiveDetailActivity")
                .withParcelable("RTFLiveBean", liveBean)
                .withInt("RTFType", rtfType)
                .navigation();
    }

    /**
     * Builds a fresh bean from the reply, replacing any earlier one, and then runs the same
     * initViews path as the parcel route.
     */
    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {
        liveBean = new RTFLiveBean();
        liveBean.setUrl(result.getUrl());
        liveBean.setShareUrl(result.getShareUrl());
        liveBean.setId(result.getId());
        liveBean.setCoverImg(result.getCoverImg());
        liveBean.setChannelName(result.getChannelName());
        liveBean.setType(result.getType());
        initViews();
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rft_live_detail;
    }

    /**
     * Also runs again from the retry tap in handleError. It rereads the same extras, so a retry
     * repeats the channel request.
     */
    @Override
    protected void initData() {
        channelId = getIntent().getStringExtra("channelId");
        liveType = getIntent().getIntExtra("RTFType", 1);
        programId = getIntent().getStringExtra("programId");
        if (!TextUtils.isEmpty(channelId)) {
            RTFLiveInfoParams params = new RTFLiveInfoParams();
            params.setChannelId(channelId);
            presenter.requestRTFLiveInfo(params);
        } else {
            liveBean = (RTFLiveBean) getIntent().getParcelableExtra("RTFLiveBean");
            initViews();
        }
    }

    /**
     * If VideoPlayerManager consumes the back press, the activity stays open. Otherwise every
     * player is released before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (VideoPlayerManager.handleBackPressed(this)) {
            return;
        }
        VideoPlayerManager.releaseAll();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.releaseAll();
        // This unregister pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores epgBean for later page reports. In live mode it reloads the channel URL with hidden
     * controls and reapplies the audio or video cover. In replay mode it loads the schedule item's
     * path and title and shows the controls. Both branches then start playback and report with
     * isEpg true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProgramEvent event) {
        epgBean = event.getEpgBean();
        isLive = event.isLive();
        videoPlayer.setLive(isLive);
        if (isLive) {
            videoPlayer.setUpLazy(liveBean.getUrl(), false, null, null, null);
            videoPlayer.hideControls();
            if (liveType == 2) {
                videoPlayer.hideFullscreenButton();
                videoPlayer.setCoverImageByType(liveBean.getCoverImg(), R.mipmap.ic_image_loading);
            } else {
                videoPlayer.setThumbUrl(liveBean.getCoverImg(), R.mipmap.ic_image_loading);
            }
        } else {
            videoPlayer.setUpLazy(epgBean.getPath(), false, null, null, epgBean.getTitle());
            videoPlayer.showControls();
            // Falls back to the channel cover only when the schedule item's cover is empty and
            // liveBean exists. For example, an empty item cover plus a loaded channel gives
            // liveBean's cover; otherwise the item's own cover is used.
            String coverImg = TextUtils.isEmpty(epgBean.getCoverImg()) && liveBean != null ? liveBean.getCoverImg() : epgBean.getCoverImg();
            // The application's round-image setting picks loader mode 2; otherwise mode 0 is used.
            if (BaseApplication.instance().isRoundImg()){
                ImageLoader2.load(2, this,
                        videoPlayer.getmCoverImage(), coverImg);
            }else {
                ImageLoader2.load(0, this,
                        videoPlayer.getmCoverImage(), coverImg);
            }
        }
        videoPlayer.startPlayLogic();
        reportPageInfo(true);
    }

    @Override
    public boolean isDetail() {
        return true;
    }

    /**
     * Errors from any logic class other than RequestRTFLiveInfoLogic leave the screen unchanged.
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> clazz, int errorCode, String error) {
        // A failed channel request shows the network error; a tap on it asks again.
        if (RequestRTFLiveInfoLogic.class.equals(clazz)) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            emptyLayout.setOnLayoutClickListener(v -> {
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                initData();
            });
        }
    }

    @Override
    public void handleVodProgramList(ProgramListResult result) {

    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {

    }

    /**
     * Records whether the player was playing so that onResume can restart it. The player is paused
     * in either case.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            if (videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                resumeAfterPause = true;
            }
            videoPlayer.onVideoPause();
        }
    }

    /**
     * Playback is restarted with startPlayLogic only if onPause saw it playing. In audio mode, the
     * hidden fullscreen button and the cover are reapplied on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            if(resumeAfterPause){
                resumeAfterPause = false;
                videoPlayer.startPlayLogic();
            }
            if (liveType == 2) {
                videoPlayer.hideFullscreenButton();
                if(liveBean != null) {
                    videoPlayer.setCoverImageByType(liveBean.getCoverImg(), R.mipmap.ic_image_loading);
                }
            }
        }
    }

    /**
     * onStart runs each time the activity returns to the foreground, so the isRegistered check
     * stops a second registration. Unregistering happens only in onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * With isEpg true, it uses epgBean fields and code 27 when liveType is 2, otherwise 26. With
     * isEpg false, it uses channelId and liveBean and code 23 or 22. It returns null when liveBean
     * is null; for example, a replay event in audio mode yields code 27.
     */
    private PageInfoBean buildPageInfo(boolean isEpg) {
        PageInfoBean pageInfoBean = null;
        if (isEpg) {
            if (liveBean != null) {
                pageInfoBean = new PageInfoBean(epgBean.getChannelId(), epgBean.getId(),
                        epgBean.getTitle(), epgBean.getPlayBackUrl(), epgBean.getCreatetime(), null,
                        liveType == 2 ? 27 : 26);
            }
        } else {
            if (liveBean != null) {
                pageInfoBean = new PageInfoBean(channelId, liveBean.getId(),
                        liveBean.getTitle(), liveBean.getUrl(), liveBean.getCreatetime(), null,
                        liveType == 2 ? 23 : 22);
            }
        }
        return pageInfoBean;
    }

    /**
     * 页面监测
     *
     * @param isEpg
     */
    private void reportPageInfo(boolean isEpg) {
        // Passes whatever buildPageInfo returns on to BehaviorReporter, including null.
        BehaviorReporter.reportOpen(buildPageInfo(isEpg), null);
    }

    /**
     * Delegates with a null programId, which reaches RftChatFragment through the programId field.
     */
    public static void startAction(Context context, String channelId, int rtfType) {
        startAction(context, channelId, null, rtfType);
    }

    /**
     * Passes channelId so that initData takes the request branch whenever the id is non-empty.
     */
    public static void startAction(Context context, String channelId, String programId, int rtfType) {
        ARouter.getInstance()
                .build("/rft/RftLiveDetailActivity")
                .withString("channelId", channelId)
                .withString("programId", programId)
                .withInt("RTFType", rtfType)
                .navigation();
    }
}
