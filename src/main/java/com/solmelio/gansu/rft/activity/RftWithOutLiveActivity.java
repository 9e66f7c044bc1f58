/*
 * Shows a channel's programs with a player on top, a horizontal card strip of programs in a
 * collapsible app bar, a full-list popup, and two tabs below for a VOD list and a chat room.
 * initData reads the routing extras, builds the adapters and asks the presenter for the first
 * page. handleChoiceListResult then fills the shared programs list, prepares the first program and
 * creates the tab fragments. Picking a program from the cards or the popup re-marks the selection,
 * prepares the player and refreshes both fragments, while real playback starts when a
 * ChangeVodProgramEvent arrives over EventBus and reaches playVod. The paging fields pageNum,
 * totalPages, firstPage and loadingPrograms are shared by the card strip, the popup list and the
 * error handler.
 */
package com.solmelio.gansu.rft.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseFragmentPagerAdapter;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.CustomEventTracker;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.core.widget.CustomLinePageIndicator;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.logic.rtf.RequestAllProgramListLogic;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.events.ChangeVodProgramEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.rft.AddPlayCountParams;
import com.solmelio.gansu.dao.model.params.rft.ProgramListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveBean;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBean;
import com.solmelio.gansu.dao.presenter.rtf.RftWithOutLivePresenter;
import com.solmelio.gansu.dao.wrapper.rtf.RftWithOutLiveWrapper;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.adapter.AllProgramAdapter;
import com.solmelio.gansu.rft.discretescrollview.DiscreteScrollLayoutManager;
import com.solmelio.gansu.rft.discretescrollview.DiscreteScrollView;
import com.solmelio.gansu.rft.discretescrollview.ProgramCardAdapter;
import com.solmelio.gansu.rft.fragment.RftActivityFragment;
import com.solmelio.gansu.rft.fragment.RftChatFragment;
import com.solmelio.gansu.rft.fragment.RftProgramVodListFragment;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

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
 * The route path must match the string startAction builds, since navigation to this screen goes
 * through ARouter by that path.
 */
@Route(path = "/rft/RftWithOutLiveActivity")
public class RftWithOutLiveActivity extends BaseActivity<RftWithOutLivePresenter>
        implements RftWithOutLiveWrapper.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.tv_activity)
    TextView mTvActivity;

    @BindView(R.id.video_player)
    PdmiVideoPlayer videoPlayer;

    @BindView(R.id.ll_menu)
    LinearLayout mLlMenu;

    @BindView(R.id.ll_description)
    LinearLayout mLlDescription;
    @BindView(R.id.tv_description)
    TextView mTvDescription;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.tv_more_program)
    TextView mTvMoreProgram;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.empty_view)
    EmptyLayout emptyLayout;

    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;

    @BindView(R.id.rl_all_program)
    RelativeLayout mRlAllProgram;

    @BindView(R.id.rv_card_program)
    DiscreteScrollView allProgramCardRecycleView;

    @BindView(R.id.iv_gray_down)
    ImageView mIvGrayDown;

    @BindView(R.id.rl_no_content)
    RelativeLayout mRlNoContent;

    /**
     * Card strip adapter in the app bar; initData creates it before initListener, which registers
     * its select listener.
     */
    private ProgramCardAdapter programCardAdapter;
    /**
     * Adapter for the full-list popup; the first initAllProgramPopup call creates it and each
     * later popup reuses it, so its data survives rebuilding the popup.
     */
    private AllProgramAdapter programListAdapter;

    /**
     * Tab titles in the same order as fragments: index 0 is the VOD list and index 1 the chat
     * room, and updateVodListStatus relies on index 0.
     */
    private List<String> tabTitles = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<>();

    private RftProgramVodListFragment vodListFragment;

    private RftChatFragment chatFragment;

    private BaseFragmentPagerAdapter pagerAdapter;

    /**
     * Filled from vodProgram each time the summary popup opens.
     */
    private String summary;

    /**
     * Mirrors the last value passed to lockAppBarScroll, so the offset listener can tell whether
     * dragging is currently allowed.
     */
    private boolean appBarScrollable;

    /**
     * Reused for every page request; requestPrograms overwrites the channel, page number and page
     * size each time.
     */
    private ProgramListParams listParams;

    /**
     * The VOD item most recently delivered by ChangeVodProgramEvent. It stays null until the first
     * event, and playVod, the summary popup and updateVodListStatus read it.
     */
    private VodProgramBean vodProgram;

    private ProgramBean selectedProgram;

    /**
     * Routing extra read only by the share button; sharing does nothing while it is null.
     */
    private RTFLiveBean liveBean;

    /**
     * All program pages loaded so far, in server order; a page 1 result replaces the contents and
     * later pages append.
     */
    private List<ProgramBean> programs = new ArrayList<>();

    private String channelId;

    /**
     * Read from the RTFType extra with default 1. The value 2 switches the player to audio mode
     * with a 3:2 frame, a cover image and no fullscreen button.
     */
    private int rtfType;

    /**
     * Cover that onResume puts back on the player in audio mode.
     */
    private String programCover;

    private PopupWindow summaryPopup;

    private PopupWindow programPopup;

    /**
     * The list inside the current full-list popup; it is replaced each time initAllProgramPopup
     * inflates a new popup view.
     */
    private LRecyclerView allProgramRecycleView;

    /**
     * Set in onPause when the player was in state 2, and consumed once by onResume to resume
     * playback.
     */
    private boolean resumeVideoPending = false;

    /**
     * True until the first list result arrives, so the first request asks for 20 items instead of
     * pageSize. An error does not clear it.
     */
    private boolean firstPage = true;

    /**
     * Page count from the last successful result; it is 0 before any result.
     */
    private int totalPages;

    /**
     * Prevents overlapping page loads from the card strip; requestPrograms sets it and a result or
     * a list error clears it.
     */
    private boolean loadingPrograms = false;

    /**
     * Registers the share, app bar offset, card select, popup item and card scroll listeners. It
     * dereferences programCardAdapter and programListAdapter, so both must exist before it runs.
     */
    private void initListener() {
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The channel name serves as both title and text of the share sheet; the type and
                // id are copied so the share keeps the channel's identity.
                if (liveBean != null) {
                    ShareInfo shareInfo = new ShareInfo(liveBean.getShareUrl(), liveBean.getChannelName(),
                            liveBean.getChannelName(), "", "");
                    shareInfo.type = liveBean.getType();
                    shareInfo.id = liveBean.getId();
                    ShareHelper.getInstance().showShareBoardWithFlags(mActivity, shareInfo, false, false);
                }
            }
        });

        // Switches between the tall mode with the card strip and the compact toolbar mode as the
        // bar collapses. Example: totalScrollRange 500 with verticalOffset -450 gives scale 0.9,
        // which is above 0.8, so the bar shrinks to the 40dp toolbar mode. At -200 the scale is
        // 0.4, and dragging is enabled again instead.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                float scale = (float) Math.abs(verticalOffset) / totalScrollRange;
                if (scale > 0.8) {
                    switchAllProgramMode(false);
                } else {
                    lockAppBarScroll(true);
                }
                // Once the bar is fully collapsed in toolbar mode, this pins it collapsed without
                // animation and disables dragging. The appBarScrollable check makes this run once,
                // because lockAppBarScroll(false) clears the flag.
                if (scale == 1f && toolbar.getVisibility() == View.VISIBLE) {
                    if (appBarScrollable) {
                        mAppBarLayout.setExpanded(false, false);
                        lockAppBarScroll(false);
                    }
                }

                // The chat fragment gets the raw offset and range so it can place its comment view
                // against the bar position.
                if (chatFragment != null) {
                    chatFragment.updateCommentView(true, verticalOffset, totalScrollRange);
                }

                // The VOD list's empty-view state follows whether the card strip area is showing.
                if (mRlAllProgram.getVisibility() == View.VISIBLE) {
                    if (vodListFragment != null)
                        vodListFragment.setEmptyViewState(true);
                } else {
                    if (vodListFragment != null)
                        vodListFragment.setEmptyViewState(false);
                }
            }
        });

        // Taps on the card that is already selected are ignored, so the player is not reset for
        // the current program.
        programCardAdapter.setOnProgramSelectListener(new ProgramCardAdapter.OnProgramSelectListener() {
            @Override
            public void onProgramSelected(ProgramBean programBean, int position) {
                if (programCardAdapter.getData().get(position).isSelect()) {
                    return;
                }

                selectProgram(position);
                ProgramBean newBean = programCardAdapter.getData().get(position);
                // Posts a count event for the tapped program, with code 26 in audio mode (rtfType
                // 2) and 27 otherwise.
                if (2 == rtfType) {
                    EventBus.getDefault().post(new AddCountEvent(programBean.getId(), 26, 0));
                } else {
                    EventBus.getDefault().post(new AddCountEvent(programBean.getId(), 27, 0));
                }

                // Every card's flag is cleared before the new one is marked, so only the new card
                // shows as selected.
                for (int i = 0; i < programCardAdapter.getItemCount(); i++) {
                    ProgramBean programBean1 = programCardAdapter.getData().get(i);
                    programBean1.setSelect(false);
                }
                // RecyclerView rejects notifyDataSetChanged while it computes a layout. In that
                // case the update is posted so it runs after the layout pass.
                if (allProgramCardRecycleView.isComputingLayout()) {
                    allProgramCardRecycleView.post(new Runnable() {
                        @Override
                        public void run() {
                            newBean.setSelect(true);
                            programCardAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    newBean.setSelect(true);
                    programCardAdapter.notifyDataSetChanged();
                }

                // Releases any playing video before the player is prepared for the new program.
                VideoPlayerManager.releaseAll();
                playProgram(newBean);
                //刷新聊天点播的fragment
                refreshFragments(newBean);
            }
        });

        // Follows the same flow as the card strip but has no already-selected check, so tapping
        // the current item prepares the player and refreshes the fragments again.
        programListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object model) {
                selectProgram(position);
                ProgramBean newBean = programListAdapter.getData().get(position);

                if (2 == rtfType) {
                    EventBus.getDefault().post(new AddCountEvent(newBean.getId(), 26, 0));
                } else {
                    EventBus.getDefault().post(new AddCountEvent(newBean.getId(), 27, 0));
                }

                for (int i = 0; i < programListAdapter.getItemCount(); i++) {
                    ProgramBean programBean = programListAdapter.getData().get(i);
                    programBean.setSelect(false);
                }

                programListAdapter.getData().get(position).setSelect(true);
                programListAdapter.notifyDataSetChanged();

                playProgram(newBean);
                //刷新聊天点播的fragment
                refreshFragments(newBean);
            }
        });

        // Loads the next page when the card strip nears its end. With 20 cards, reaching position
        // 17 gives 17 + 3 >= 20. Nothing loads once pageNum has reached totalPages or while a load
        // is running. pageNum is advanced before requestPrograms reads it.
        allProgramCardRecycleView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newHolder) {

                if (newPosition + 3 >= programCardAdapter.getItemCount()) {
                    if (pageNum >= totalPages || loadingPrograms) {
                        return;
                    }
                    pageNum++;
                    requestPrograms();
                }
            }

            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentHolder, int adapterPosition) {

            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentHolder, int adapterPosition) {

            }
        });

    }

    /**
     * Controls whether the user can drag the app bar by installing a drag callback that returns
     * the given flag. The behavior is null until the CoordinatorLayout has attached one; in that
     * case only the appBarScrollable flag changes.
     */
    private void lockAppBarScroll(final boolean canScroll) {
        CoordinatorLayout.LayoutParams appBarLayoutLayoutParams =
                (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) appBarLayoutLayoutParams.getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return canScroll;
                }
            });
        }
        appBarScrollable = canScroll;
    }

    /**
     * Turns card strip scrolling on or off; it does nothing when the layout manager is not a
     * DiscreteScrollLayoutManager.
     */
    private void setCardScrollEnabled(boolean enable) {
        if (allProgramCardRecycleView.getLayoutManager() != null &&
                allProgramCardRecycleView.getLayoutManager() instanceof DiscreteScrollLayoutManager) {
            ((DiscreteScrollLayoutManager) allProgramCardRecycleView.getLayoutManager()).setScrollEnabled(enable);
        }
    }


    /**
     * Opens this screen through ARouter after releasing any playing video, so two players do not
     * run at once. The extra keys must match those initData reads, including the upper-case
     * RTFType key.
     */
    public static void startAction(Context context, String channelId, String programId,
                                   int rtfType, String title, String cover, RTFLiveBean bean) {

        VideoPlayerManager.releaseAll();
        ARouter.getInstance().build("/rft/RftWithOutLiveActivity")
                .withString("channelId", channelId)
                .withString("programId", programId)
                .withString("programCover", cover)
                .withInt("RTFType", rtfType)
                .withString("programName", title)
                .withParcelable("rftBean", bean)
                .navigation();
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_rft_detail;
    }

    @Override
    protected void initData() {
        // Building the popup first makes programListAdapter exist before initListener registers
        // its click listener.
        initAllProgramPopup();
        channelId = getIntent().getStringExtra("channelId");
        programCover = getIntent().getStringExtra("programCover");
        // Defaults to 1 when the caller gave no type, which selects the 16:9 video layout below.
        rtfType = getIntent().getIntExtra("RTFType", 1);
        liveBean = getIntent().getParcelableExtra("rftBean");

        programCardAdapter = new ProgramCardAdapter();

        // Audio mode sizes the player and its cover to 3:2; every other type uses 16:9.
        if (rtfType == 2) {
            videoPlayer.setAudio(true);
            ImageLoader.getInstance().loadViewImage(mContext, videoPlayer, 1, "3:2", 0.0F);
            ImageLoader.getInstance().loadImage(mContext, videoPlayer
                    .getmCoverImage(), 1, "3:2", 0);
        } else {
            ImageLoader.getInstance().loadViewImage(mContext, videoPlayer, 1, "16:9", 0.0F);
            ImageLoader.getInstance().loadImage(mContext, videoPlayer
                    .getmCoverImage(), 1, "16:9", 0);
        }

        // Shows a loading state until the first result arrives; tapping the empty layout repeats
        // the request for the current pageNum.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        emptyLayout.setOnClickListener(v -> requestPrograms());

        back.setOnClickListener(v -> onBackPressed());

        // Requests the first page; the page size is 20 because firstPage is still true.
        requestPrograms();

        // Must follow the adapter creation above, since it registers listeners on both adapters.
        initListener();

        allProgramCardRecycleView.setSlideOnFling(true);
        allProgramCardRecycleView.setAdapter(programCardAdapter);
        allProgramCardRecycleView.setOverScrollEnabled(false);
        allProgramCardRecycleView.setItemTransformer(
                new com.solmelio.gansu.rft.discretescrollview.ScaleTransformer.Builder()
                        .setMinScale(0.8f)
                        .build()
        );

        // Keeps the VOD list's playing marker in step with the player. Starting preparation,
        // resuming and auto-completion report true, and stopping reports false.
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                updateVodListStatus(true);
            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {
                updateVodListStatus(false);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {
                updateVodListStatus(true);
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                updateVodListStatus(true);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }
        });
    }


    /**
     * Shows the VOD summary in a popup under the player, with a close icon drawn at the end of the
     * text that dismisses the popup when tapped. vodProgram must already be set by a
     * ChangeVodProgramEvent, or reading its summary throws a NullPointerException.
     */
    private void showSummaryPopup() {
        summary = vodProgram.getSummary();
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_rtf, null, false);
        mView.measure(0, 0);
        TextView mContentTextView = mView.findViewById(R.id.tv_content);
        // When a summary exists, the two trailing spaces are the last two characters, which the
        // image span below replaces with the close icon.
        mContentTextView.setText(TextUtils.isEmpty(summary) ? "暂无简介" : "简介：" + summary + "  ");

        SpannableString spanString = new SpannableString(mContentTextView.getText());
        Drawable d = getResources().getDrawable(R.mipmap.rft_text_more_close);
        // The left bound of 3 leaves a small gap between the text and the icon.
        d.setBounds(3, 0, d.getIntrinsicWidth(), d.getMinimumHeight());
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
        spanString.setSpan(span, mContentTextView.getText().length() - 2, mContentTextView.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        summaryPopup = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        summaryPopup.setClippingEnabled(false);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //判断弹框是否在显示
                if (summaryPopup.isShowing()) {
                    summaryPopup.dismiss();
                }
            }
        };
        // Any clickable span already covering the icon's range is removed, so the new one is the
        // only handler for a tap there.
        int end = spanString.getSpanEnd(span);
        int start = spanString.getSpanStart(span);
        ClickableSpan[] spans = spanString.getSpans(start, end, ClickableSpan.class);
        if (spans.length != 0) {
            for (ClickableSpan cs : spans) {
                spanString.removeSpan(cs);
            }
        }
        spanString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the press highlight.
        mContentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mContentTextView.setHighlightColor(Color.TRANSPARENT);
        mContentTextView.setText(spanString);
        summaryPopup.setOutsideTouchable(true);
        summaryPopup.setTouchable(true);
        summaryPopup.setAnimationStyle(R.style.dialog_style);
        // From API 24 the popup height is set to the space between the player's bottom and the
        // screen bottom. Example: heightPixels 1920, a status bar of 60 and the player's bottom at
        // 700 give 1920 + 60 - 700 = 1280 pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            videoPlayer.getGlobalVisibleRect(rect);
            DisplayMetrics outMetrics = videoPlayer.getResources().getDisplayMetrics();
            int popHeight = outMetrics.heightPixels + DensityUtils.getStatusBarHeight(AppContextHolder.getContext()) - rect.bottom;
            summaryPopup.setHeight(popHeight);
            summaryPopup.showAsDropDown(videoPlayer, 0, 0);
        } else {
            summaryPopup.showAsDropDown(videoPlayer, 0, 0);
        }
    }

    @Override
    public void setPresenter(RftWithOutLiveWrapper.Presenter presenter) {
        mPresenter = (RftWithOutLivePresenter) presenter;
    }


    /**
     * Dispatches clicks by view id: summary, strip restore, full list, close, activity menu and
     * the three activity dialogs.
     */
    @OnClick({R.id.iv_gray_down, R.id.ll_close_program, R.id.tv_more_program, R.id.iv_close, R.id.tv_activity, R.id.tv_vote, R.id.tv_apply, R.id.tv_questionnaire})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_gray_down) {//简介
            showSummaryPopup();
        } else if (id == R.id.ll_close_program) {
            switchAllProgramMode(true);
            mAppBarLayout.setExpanded(true, true);
        } else if (id == R.id.tv_more_program) {//全部节目
            // A fresh popup is built on each open, so its list and no-more state reflect the
            // current pageNum and totalPages. The shared adapter then receives the whole programs
            // list.
            initAllProgramPopup();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Rect rect = new Rect();
                videoPlayer.getGlobalVisibleRect(rect);
                DisplayMetrics outMetrics = videoPlayer.getResources().getDisplayMetrics();
                int popHeight = outMetrics.heightPixels + DensityUtils.getStatusBarHeight(AppContextHolder.getContext()) - rect.bottom;
                programPopup.setHeight(popHeight);
                programPopup.showAsDropDown(videoPlayer, 0, 0);
            } else {
                programPopup.showAsDropDown(videoPlayer, 0, 0);
            }
            programListAdapter.setData(true, programs);
        } else if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.tv_activity) {
            // Toggles the activity menu, and swaps the label and the top icon to match the new
            // state.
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
        } else if (id == R.id.tv_questionnaire) {//问卷调查
            // Each activity entry opens the same dialog fragment for this channel, each with its
            // own type code and background.
            RftActivityFragment.newInstance(channelId, 3, R.mipmap.ic_survey_bg).show(getSupportFragmentManager(), "rft");
        } else if (id == R.id.tv_apply) {//报名活动
            RftActivityFragment.newInstance(channelId, 2, R.mipmap.ic_entry_bg).show(getSupportFragmentManager(), "rft");
        } else if (id == R.id.tv_vote) {//投票
            RftActivityFragment.newInstance(channelId, 1, R.mipmap.ic_vote_bg).show(getSupportFragmentManager(), "rft");
        }
    }


    /**
     * Handles a page of programs. A page 1 result replaces the list, marks and prepares the first
     * item, and creates or refreshes the tab fragments, while later pages append. A null or empty
     * result shows the no-content view instead.
     */
    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
        // Cleared first, so any result, even an empty one, lets paging continue and makes later
        // requests use pageSize.
        loadingPrograms = false;
        firstPage = false;
        if (null != result && result.getList().size() > 0) {
            mRlNoContent.setVisibility(View.GONE);
            if (result.getPageNum() == 1) {
                programs.clear();
                programs.addAll(result.getList());
            } else {
                programs.addAll(result.getList());
            }

            // pageNum takes the server's page number instead of the local counter, and totalPages
            // takes its page count.
            this.pageNum = result.getPageNum();
            this.totalPages = result.getPages();
            programListAdapter.setData(result.getPageNum() == 1, programs);
            programCardAdapter.setData(programs);

            if (result.getPageNum() == 1) {
                programs.get(0).setSelect(true);
                playProgram(programs.get(0));
                //显示评论 点播
                showFragments(programs.get(0));
            }

            // Tells the popup list whether more pages remain; at page 3 of 3 the footer shows the
            // end text.
            if(pageNum >= result.getPages()){
                allProgramRecycleView.setNoMore(true);
            }else{
                allProgramRecycleView.setNoMore(false);
            }

        } else {
            mRlNoContent.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    /**
     * Shows the message for any failed call, but only a failed program-list request changes the
     * paging state.
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        ToastUtils.show(msg);

        boolean isHandle = TextUtils.equals(RequestAllProgramListLogic.class.getName(), logic.getName());

        if (isHandle) {
            loadingPrograms = false;
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // Undoes the increment made before a load-more request, so the next attempt asks for
            // the same page. Example: a request for page 3 fails and pageNum drops back to 2, and
            // the next scroll or load-more asks for 3 again. A failed first load is never rolled
            // back.
            if (!firstPage && pageNum > 1) {
                pageNum--;
                allProgramRecycleView.setNoMore(false);
            }
        }

    }

    /**
     * Sends a list request for pageNum of the current channel, with a page size of 20 until the
     * first result arrives and pageSize after that.
     */
    private void requestPrograms() {
        if (null == listParams) {
            listParams = new ProgramListParams();
        }
        listParams.setChannelId(channelId);
        //分页使用
        listParams.setPageNum(pageNum);
        listParams.setPageSize(firstPage ? 20 : pageSize);
        loadingPrograms = true;
        mPresenter.requestProgramList(listParams);
    }


    /**
     * Inflates a new full-list popup and wires its list for load-more paging. It replaces
     * allProgramRecycleView and programPopup on every call and keeps the existing adapter.
     */
    private void initAllProgramPopup() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_all_program, null, false);

        allProgramRecycleView = mView.findViewById(R.id.rv_all_program);
        ImageView programCloseIv = mView.findViewById(R.id.iv_close);

        // Closing pushes the shared programs list, which may have grown through load-more inside
        // the popup, back to the card strip before the popup is dismissed.
        programCloseIv.setOnClickListener(v -> {
            programCardAdapter.setData(programs);
            programCardAdapter.notifyDataSetChanged();
            programPopup.dismiss();
        });

        //init list
        allProgramRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // Created only once, so selection flags and loaded data carry over to later popups.
        if (null == programListAdapter) {
            programListAdapter = new AllProgramAdapter(mContext);
        }

        allProgramRecycleView.setAdapter(new LRecyclerViewAdapter(programListAdapter));
        allProgramRecycleView.setRefreshProgressStyle(23);
        allProgramRecycleView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        allProgramRecycleView.setLoadingMoreProgressStyle(23);
        allProgramRecycleView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        // Load-more advances pageNum before requesting; handleError steps it back if the request
        // fails.
        allProgramRecycleView.setOnLoadMoreListener(() -> {
            pageNum++;
            requestPrograms();
        });

        // Before any result totalPages is 0, so for a page number of 0 or more the list starts in
        // the no-more state until handleChoiceListResult updates it.
        if(pageNum >= totalPages){
            allProgramRecycleView.setNoMore(true);
        }else{
            allProgramRecycleView.setNoMore(false);
        }

        allProgramRecycleView.setPullRefreshEnabled(false);

        // Focusable popup that fills its parent; outside touches do not dismiss it.
        programPopup = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        programPopup.setOutsideTouchable(false);
        programPopup.setTouchable(true);
        programPopup.setAnimationStyle(R.style.dialog_style);
    }

    /**
     * Builds the tab bar from tabTitles, so it must run after showFragments has added the titles.
     * ViewPagerHelper.bind keeps the indicator in step with swipes, and title taps switch pages.
     */
    private void initTabIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setTextSize(16.0f);
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
     * Configures only the player's look for a program: cover, title, play tag and fullscreen
     * button. It sets no video source, and playVod does that when a VOD item arrives.
     */
    private void playProgram(ProgramBean programBean) {
        mLlDescription.setVisibility(View.GONE);

        if (rtfType == 2) {
            videoPlayer.hideFullscreenButton();
            videoPlayer.setCoverImageByType(programBean.getCover_s(), R.mipmap.ic_image_loading);
        } else {
            videoPlayer.setThumbUrl(programBean.getCover_s(), R.mipmap.ic_image_loading);
        }

        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.setTitle(programBean.getProgramName());
        // onEvent compares this tag with an incoming VOD id to choose between acting on the
        // current source and loading a new one.
        videoPlayer.setPlayTag(programBean.getId());

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(mContext, false, true);
            }
        });
        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认冲创建的时候是竖屏
        videoPlayer.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false);
        //全屏动画
        videoPlayer.setShowFullAnimation(true);
        //小屏时不触摸滑动
        videoPlayer.setIsTouchWiget(false);
        // The start button stays hidden until playVod has a source to play.
        videoPlayer.getStartButton().setVisibility(View.GONE);
    }


    /**
     * Loads a VOD item into the player lazily, shows its summary line and starts playback by
     * clicking the start button. It also reports a play count and a tracking event.
     */
    private void playVod(VodProgramBean vodProgramBean) {
        videoPlayer.getStartButton().setVisibility(View.VISIBLE);
        videoPlayer.setUpLazy(vodProgramBean.getPath(), true, null, null, null);
        // The text uses the vodProgram field and not the parameter; onEvent passes that same
        // object, so the two match.
        mTvDescription.setText(String.format("%s%s", getString(R.string.string_summary), vodProgram.getSummary()));
        videoPlayer.setPlayTag(vodProgramBean.getId());
        if (TextUtils.isEmpty(vodProgramBean.getSummary())) {
            mLlDescription.setVisibility(View.GONE);
        } else {
            mLlDescription.setVisibility(View.VISIBLE);
            // Runs on each layout pass and shows the expand arrow only when the text is wider than
            // the view. Example: text measuring 900 px in a 600 px view shows the arrow, while 400
            // px hides it and keeps its space.
            mTvDescription.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                TextPaint paint = mTvDescription.getPaint();
                paint.setTextSize(mTvDescription.getTextSize());
                int textWidth = (int) paint.measureText(mTvDescription.getText().toString());
                mIvGrayDown.setVisibility(textWidth < mTvDescription.getWidth() ? View.INVISIBLE : View.VISIBLE);
            });
        }

        // The play count goes through the presenter before playback is started below.
        addPlayCount(vodProgramBean.getId());

        videoPlayer.getStartButton().performClick();

        CustomEventTracker.trackEvent("pdmi_rft_click", vodProgramBean.getId(), vodProgramBean.getTitle(), vodProgramBean.getPath());
        videoPlayer.setTitle(vodProgramBean.getTitle());
    }


    /**
     * When the player manager consumes the back press, the activity stays; otherwise every player
     * is released before the screen closes.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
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
        // This is the only unregister while onStart registers, so events still arrive while the
        // activity is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the VOD item chosen in the list fragment on the main thread and either acts on the
     * current source or loads the new item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent vodProgramEvent) {
        if (vodProgramEvent != null && vodProgramEvent.getVodProgramBean() != null) {
            this.vodProgram = vodProgramEvent.getVodProgramBean();

            videoPlayer.setPaidInfo(true, vodProgram);
            // When the player already carries this VOD's tag, the start button is clicked to act
            // on the current source. A null or empty tag, or a different id, sets the cover and
            // loads the item through playVod.
            if (!TextUtils.isEmpty(videoPlayer.getPlayTag()) &&
                    videoPlayer.getPlayTag().equals(vodProgram.getId())) {
                videoPlayer.getStartButton().performClick();
            } else {
                if (rtfType == 2) {
                    videoPlayer.hideFullscreenButton();
                    videoPlayer.setCoverImageByType(vodProgram.getCoverImg(), R.mipmap.ic_image_loading);
                } else {
                    videoPlayer.setThumbUrl(vodProgram.getCoverImg(), R.mipmap.ic_image_loading);
                }
                playVod(vodProgram);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            // Records state 2 before pausing, so onResume resumes only a player that was in that
            // state.
            if (videoPlayer.getCurrentState() == 2) {
                resumeVideoPending = true;
            }
            videoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            if (resumeVideoPending) {
                resumeVideoPending = false;
                videoPlayer.onVideoResume();
            }

            // In audio mode the cover is set and made visible again on every resume.
            if (rtfType == 2) {
                videoPlayer.hideFullscreenButton();
                videoPlayer.setCoverImageByType(programCover, R.mipmap.ic_image_loading);
                videoPlayer.getmCoverImage().setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second registration, because onStart runs on each return
        // to the foreground and unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void addPlayCount(String vodId) {
        AddPlayCountParams addPlayCountParams = new AddPlayCountParams();
        addPlayCountParams.setVodId(vodId);
        mPresenter.addPlayCount(addPlayCountParams);
    }

    /**
     * The first call creates the VOD list and chat fragments, their titles, the pager adapter and
     * the tab bar. Later calls only point both fragments at the given program.
     */
    private void showFragments(ProgramBean bean) {
        if (vodListFragment == null && chatFragment == null) {
            tabTitles.add("点播");
            tabTitles.add("聊天室");
            vodListFragment = RftProgramVodListFragment.newInstance(bean.getId(), "", rtfType);
            //添加标志位，控制加载状态
            vodListFragment.setFromNewRft(true);
            chatFragment = RftChatFragment.newInstance(bean.getChannelId(), bean.getId(), rtfType);
            fragments.add(vodListFragment);
            fragments.add(chatFragment);

            if (pagerAdapter == null) {
                pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            }
            viewPager.setAdapter(pagerAdapter);

            initTabIndicator();
            // Starts the VOD list in the empty-view state matching tall mode, where the card strip
            // is visible.
            vodListFragment.setEmptyViewState(true);
        } else {
            if (vodListFragment != null && chatFragment != null) {
                vodListFragment.reFresh(bean.getId(), rtfType);
                chatFragment.reFresh(bean.getChannelId(), bean.getId(), rtfType);
            }
        }
    }

    /**
     * Tells the VOD list fragment at index 0 whether vodProgram is playing; it does nothing before
     * the fragments exist or before any VOD event.
     */
    private void updateVodListStatus(boolean playing) {
        if (fragments != null && fragments.size() > 0) {
            if (fragments.get(0) instanceof RftProgramVodListFragment) {
                RftProgramVodListFragment programVodListFragment = (RftProgramVodListFragment) fragments.get(0);
                if (programVodListFragment != null && vodProgram != null) {
                    programVodListFragment.setVideoListStatus(vodProgram.getId(), playing);
                }
            }
        }
    }

    /**
     * Does nothing until showFragments has created both fragments.
     */
    private void refreshFragments(ProgramBean programBean) {
        if (vodListFragment != null && chatFragment != null) {
            vodListFragment.reFresh(programBean.getId(), rtfType);
            chatFragment.reFresh(programBean.getChannelId(), programBean.getId(), rtfType);
        }
    }

    /**
     * Marks only the given index of programs as selected and clears every other entry.
     */
    private void selectProgram(int position) {
        for (int i = 0; i < programs.size(); i++) {
            if (position == i) {
                programs.get(i).setSelect(true);
            } else {
                programs.get(i).setSelect(false);
            }
        }
    }


    /**
     * True gives the tall 180dp bar with the card strip and no toolbar, and false gives the
     * compact 40dp bar with the toolbar. The new height takes effect through setLayoutParams.
     */
    private void switchAllProgramMode(boolean forceShowAll) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        if (forceShowAll) {
            params.height = ScreenUtils.dip2px(mContext, 180);
            mRlAllProgram.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
        } else {
            params.height = ScreenUtils.dip2px(mContext, 40);
            mRlAllProgram.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        }
        mAppBarLayout.setLayoutParams(params);
    }

}
