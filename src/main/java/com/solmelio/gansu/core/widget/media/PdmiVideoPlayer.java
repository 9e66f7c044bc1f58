/*
 * Wraps the library's standard video player in a view for on-demand, replay and live playback that
 * also handles audio-only mode, a pay overlay, a network-error overlay and cover images.
 * Construction runs init, which binds the inflated layout's views, sets options on the shared
 * player manager and registers this view with the network monitor so onNetworkStateChanged can
 * pause, restart or prompt. The base class's state hooks are extended to decide which controls
 * show, and the userTouched flag decides whether they stay visible during playback. Entering and
 * leaving fullscreen uses a second instance, so startWindowFullscreen and resolveNormalVideoShow
 * copy the lock, pay and tag fields across in both directions.
 */
package com.solmelio.gansu.core.widget.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solmelio.gansu.common.utils.ClickGuard;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.listener.VideoPlayerCallback;
import com.solmelio.gansu.core.listener.VideoProgressListener;
import com.solmelio.gansu.core.utils.NetworkMonitor;
import com.solmelio.gansu.dao.model.events.DetailVerticalPlayStateEvent;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBean;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.ArrayList;
import java.util.List;

import moe.codeest.enviews.ENPlayView;

/**
 * 点播、回放、直播画面
 */
public class PdmiVideoPlayer extends StandardGSYVideoPlayer implements VideoPlayerCallback, VideoEventListeners.OnStateListener {

    /**
     * Cover URL and style are recorded by each cover setter so startWindowFullscreen can reapply
     * the same cover on the fullscreen instance.
     */
    String coverUrl;
    int coverStyle;
    ImageView coverImage;
    private VodProgramBean programBean;
    /**
     * Set only through setPaidInfo, together with programBean, and read back by isPaid.
     */
    private boolean paid;
    /**
     * When true, startWindowFullscreen hides the progress bar and both time labels on the
     * fullscreen copy.
     */
    private boolean isLive;
    /**
     * Audio mode keeps the thumbnail layout visible during playback and lets taps on the cover or
     * thumbnail toggle the controls.
     */
    private boolean isAudio;
    private String playTag;
    private ImageView shareButton;
    private ImageView fullscreenButton;
    private TextView lineView;
    private SeekBar progressBar;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private TextView payButton;
    private FrameLayout payLayout;
    private TextView titleView;
    private RelativeLayout surfaceContainer; // 播放器
    private TextView tvTotalTime; // 点播更新播放器总时间

    private RelativeLayout audioThumbLayout; // 音频封面外层布局
    private ImageView audioThumbImage; // 音频封面图

    private RelativeLayout netErrorLayout;
    private TextView netStateText; // 网络状态
    private RelativeLayout errorBgLayout;
    private TextView errorButton;

    /**
     * These flags and the saved state and tag fields are copied to the fullscreen instance and
     * back again, so they survive the switch.
     */
    private boolean isPlayerLocked;
    private boolean isDetailShown;
    /**
     * When true, entering the preparing state opens fullscreen automatically, and leaving
     * fullscreen posts a DetailVerticalPlayStateEvent.
     */
    private boolean isDetailVertical = false;

    /**
     * When true, onTouch consumes every touch on the surface container so the base class never
     * sees it.
     */
    private boolean isTouchBlocked;
    private ReturnNormalListener returnNormalListener; // 返回正常模式监听

    /**
     * Cleared again by changeUiToNormal.
     */
    protected boolean userTouched; // 用户点击或拖动进度后为 true，播放时不再隐藏控制面板
    private int savedState;
    private String savedTag;
    private VideoProgressListener progressListener;

    public PdmiVideoPlayer(Context context) {
        super(context);
    }

    public PdmiVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PdmiVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * Hands the option list to the shared manager singleton and selects the IJK player manager, so
     * the settings apply to every player using that manager; init calls this on each construction.
     */
    private void applyPlayerOptions() {
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(new VideoOptionModel(1, "dns_cache_clear", 1));
        list.add(new VideoOptionModel(1, "rtsp_transport", "tcp"));
        list.add(new VideoOptionModel(1, "rtsp_flags", "prefer_tcp"));
        list.add(new VideoOptionModel(1, "allowed_media_types", "video"));
        list.add(new VideoOptionModel(1, "buffer_size", 1316));
        list.add(new VideoOptionModel(1, "max-buffer-size", 1316));
        list.add(new VideoOptionModel(1, "infbuf", 1));
        list.add(new VideoOptionModel(1, "flush_packets", 1));
        list.add(new VideoOptionModel(4, "packet-buffering", 1));
        list.add(new VideoOptionModel(4, "reconnect", 3));
        list.add(new VideoOptionModel(1, "fflags", "fastseek"));
        list.add(new VideoOptionModel(2, "skip_loop_filter", 48));
        list.add(new VideoOptionModel(4, "framedrop", 5));

        VideoPlayerManager.getInstance().setOptions(list);

        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(com.shuyu.gsyvideoplayer.player.IjkPlayerManager.class);
    }

    @Override
    protected void changeUiToNormal() {
        // The base reset runs first; clearing userTouched afterwards means the next playback
        // starts with its controls hidden again.
        super.changeUiToNormal();
        userTouched = false;
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        // Controls stay hidden while buffering unless the user has tapped or dragged since the
        // last reset to normal.
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
        // Audio has no picture, so the thumbnail layout is kept on screen as the visual.
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, VISIBLE);
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // Unlike the playing states, preparing hides the controls regardless of userTouched.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * Hides the progress and time views one by one, leaving the rest of the bottom bar to the base
     * class.
     */
    public void hideControls() {
        progressBar.setVisibility(INVISIBLE);
        currentTimeView.setVisibility(INVISIBLE);
        totalTimeView.setVisibility(INVISIBLE);
        lineView.setVisibility(INVISIBLE);
        // showControls does not restore this background.
        getTitleTextView().setBackgroundColor(Color.parseColor("#00000000"));
    }

    public boolean isAudioMode() {
        return isAudio;
    }

    public boolean isDetailVerticalPlay() {
        return isDetailVertical;
    }

    public boolean isPaid() {
        return paid;
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // Every call initialises the shared singleton with the application context before
        // returning it, and the same instance is returned to each player.
        VideoPlayerManager.getInstance().init(getContext().getApplicationContext());
        return VideoPlayerManager.getInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    public TextView getLine() {
        return lineView;
    }

    public SeekBar getProgress() {
        return mProgressBar;
    }

    public ImageView getShareImg() {
        return shareButton;
    }

    public RelativeLayout getSurface_container() {
        return surfaceContainer;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    public TextView getTvTotalTime() {
        return tvTotalTime;
    }

    public ImageView getmCoverImage() {
        return coverImage;
    }

    public long getPlayPosition() {
        // Refreshes the cached mCurrentPosition from the manager before delegating to the base
        // position lookup.
        mCurrentPosition = getGSYVideoManager().getCurrentPosition();
        return super.getCurrentPositionWhenPlaying();
    }

    /**
     * Clears the lock and touch-block flags, hides the pay overlay and resets the UI, which also
     * clears userTouched. It then clicks the start button so playback goes through the base click
     * handling.
     */
    public void resetPlayer() {
        isPlayerLocked = false;
        isDetailShown = true;
        payLayout.setVisibility(GONE);
        isTouchBlocked = false;
        changeUiToNormal();
        getStartButton().performClick();
    }

    @Override
    protected void init(Context context) {
        // super.init inflates the layout from getLayoutId, so every lookup below must come after
        // it.
        super.init(context);
        coverImage = findViewById(R.id.thumbImage);
        currentTimeView = findViewById(R.id.current);
        totalTimeView = findViewById(R.id.total);
        progressBar = findViewById(R.id.progress);
        fullscreenButton = findViewById(R.id.fullscreen);
        audioThumbLayout = findViewById(R.id.audio_thumb);
        audioThumbImage = findViewById(R.id.audio_thumbImage);
        lineView = findViewById(R.id.line);
        payLayout = findViewById(R.id.pay_layout);
        payButton = findViewById(R.id.video_pay_btn);
        titleView = findViewById(R.id.title);
        surfaceContainer = findViewById(R.id.surface_container);
        tvTotalTime = findViewById(R.id.tv_total_time);
        netErrorLayout = findViewById(R.id.rl_net_error);
        netStateText = findViewById(R.id.tv_net_state);
        shareButton = findViewById(R.id.share_bth);
        errorBgLayout = findViewById(R.id.rl_error_bg);
        errorButton = findViewById(R.id.tv_error_btn);
        // The top bar stays hidden until setTitle shows it.
        setViewShowState(mTopContainer, INVISIBLE);
        if (this.mStartButton instanceof ImageView) {
            ((ImageView) this.mStartButton).setImageResource(R.drawable.video_play_normal);
        }
        // The thumbnail is shown only while the state is -1, normal or error, that is, before
        // playback or after a failure.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 ||
                        mCurrentState == CURRENT_STATE_NORMAL ||
                        mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }
        applyPlayerOptions();
        setupViews();
        payButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Registers this view so onNetworkStateChanged receives network changes;
        // onDetachedFromWindow stops the monitor.
        NetworkMonitor.get(mContext).getMonitor().register(this);
        netErrorLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mThumbImageViewLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the thumbnail toggles the controls only in audio mode, where the
                // thumbnail stays visible during playback.
                if (isAudio) {
                    onClickUiToggle();
                }
            }
        });
        coverImage.setOnClickListener(v -> {
            // When ClickGuard reports a fast click, the tap is handled as a double tap, which
            // clicks the start button through touchDoubleUp. A single tap toggles the controls
            // only in audio mode.
            if (ClickGuard.isFastClick()) {
                touchDoubleUp();
            } else if (isAudio) {
                onClickUiToggle();
            }
        });

    }

    /**
     * Marquee scrolling needs a selected, single-line, horizontally scrolling TextView, so all
     * these settings are applied together; a repeat limit of -1 repeats without end. Nothing
     * happens while the title is hidden.
     */
    public void startTitleMarquee() {
        if (titleView.getVisibility() == View.VISIBLE) {
            titleView.setFocusable(true);
            titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            titleView.setSingleLine(true);
            titleView.setHorizontallyScrolling(true);
            titleView.setMarqueeRepeatLimit(-1);
            titleView.setSelected(true);
        }
    }

    public void showControls() {
        progressBar.setVisibility(VISIBLE);
        currentTimeView.setVisibility(VISIBLE);
        totalTimeView.setVisibility(VISIBLE);
        lineView.setVisibility(VISIBLE);
    }

    @Override
    public void onBackFullscreen() {
        super.onBackFullscreen();
        // Tells subscribers through the default EventBus, with state 2, that vertical detail
        // playback has left fullscreen.
        if (isDetailVertical) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new DetailVerticalPlayStateEvent(2));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    protected void onClickUiToggle() {
        // With the screen locked in fullscreen, a tap only reveals the lock button and does not
        // toggle the other controls.
        boolean lockTag = mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull;
        if (lockTag) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // Setting userTouched before the base toggle keeps later playing-state UI updates from
        // hiding the controls again.
        userTouched = true;
        super.onClickUiToggle();
        // Restarts the title marquee whenever the toggle has left the title visible.
        if (titleView.getVisibility() == View.VISIBLE) {
            titleView.setFocusable(true);
            titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            titleView.setSingleLine(true);
            titleView.setHorizontallyScrolling(true);
            titleView.setMarqueeRepeatLimit(-1);
            titleView.setSelected(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the monitor that init registered this view with, before the base detach runs.
        NetworkMonitor.get(mContext).stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging the progress bar counts as user interaction, so the controls stay visible
        // afterwards.
        userTouched = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Audio keeps the thumbnail, while video hides it once a surface exists. setVisibility is
        // called directly because setViewShowState refuses to hide the thumbnail layout.
        if (isAudio) {
            mThumbImageViewLayout.setVisibility(android.view.View.VISIBLE);
        } else if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == android.view.View.VISIBLE) {
            Debuger.printfLog("Sample onSurfaceUpdated");
            mThumbImageViewLayout.setVisibility(android.view.View.INVISIBLE);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.surface_container) {
            // Returning true consumes the event, blocking gestures on the surface while
            // isTouchBlocked is set.
            if (isTouchBlocked) {
                return true;
            }
        }
        return super.onTouch(v, event);
    }

    /**
     * 恢复暂停状态
     */
    @Override
    public void onVideoResume() {
        super.onVideoResume();
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // The fullscreen instance being closed holds the latest flags, so they are copied back
        // into this normal-size view along with the pay overlay's visibility.
        PdmiVideoPlayer player = (PdmiVideoPlayer) gsyVideoPlayer;
        if (gsyVideoPlayer != null) {
            isPlayerLocked = player.isPlayerLocked;
            isDetailShown = player.isDetailShown;
            playTag = player.playTag;
            isTouchBlocked = player.isTouchBlocked;
            savedState = player.savedState;
            savedTag = player.savedTag;
            payLayout.setVisibility(player.payLayout.getVisibility());
            setupViews();
        }
        // The listener is notified even when no player instance was passed in.
        if (returnNormalListener != null) {
            returnNormalListener.onReturnNormal();
        }
    }

    public void setAudio(boolean isAudio) {
        this.isAudio = isAudio;
    }

    public void setDetailVerticalVideoPlay(boolean detailVertical) {
        isDetailVertical = detailVertical;
    }

    public void setLine(TextView view) {
        lineView = view;
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * Loads the audio cover and shows its wrapper layout; no method in this class hides
     * audioThumbLayout again.
     */
    public void setPlayerImage(String imgUrl) {
        ImageLoader2.load(0, getContext(), audioThumbImage, imgUrl);
        audioThumbLayout.setVisibility(View.VISIBLE);
    }

    public void setReturnNormalListener(ReturnNormalListener listener) {
        returnNormalListener = listener;
    }

    @Override
    protected void setStateAndUi(int state) {
        // The base class applies its own UI first, and these extra views are adjusted after it.
        super.setStateAndUi(state);
        // Preparing and buffering-start both hide tvTotalTime. Only preparing clears the error
        // background and only error shows it, so the error view stays up until the next prepare.
        if (state != CURRENT_STATE_PREPAREING) {
            if (state != CURRENT_STATE_PLAYING_BUFFERING_START) {
                if (state == CURRENT_STATE_ERROR) {
                    errorBgLayout.setVisibility(View.VISIBLE);
                }
            } else {
                tvTotalTime.setVisibility(View.INVISIBLE);
            }
        } else {
            tvTotalTime.setVisibility(View.INVISIBLE);
            errorBgLayout.setVisibility(View.GONE);
            // Vertical detail playback jumps straight to fullscreen, passing false for the
            // action-bar flag and true for the status-bar flag.
            if (isDetailVertical) {
                startWindowFullscreen(getContext(), false, true);
            }
        }
    }

    public void setTitle(String title) {
        mTopContainer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            // Titles that contain the red font tag are rendered as HTML so the tagged part shows
            // in red; all other titles, including empty ones, are set as plain text.
            if (title.contains("<font color='red'>")) {
                mTitleTextView.setText(Html.fromHtml(title));
            } else {
                mTitleTextView.setText(title);
            }
        } else {
            mTitleTextView.setText(title);
        }
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        super.setVideoAllCallBack(videoAllCallBack);
    }

    public void setVideoProgressListener(VideoProgressListener listener) {
        progressListener = listener;
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // 封面布局只允许被设为可见，不允许被隐藏
        if (!(view == mThumbImageViewLayout && visibility != View.VISIBLE)) {
            // For example, a base-class request to hide the thumbnail layout is dropped here,
            // which is why onSurfaceUpdated calls setVisibility directly.
            super.setViewShowState(view, visibility);
        }
    }

    public void setmCoverImage(ImageView coverImg) {
        coverImage = coverImg;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The small floating window gets no start button. Setting the field to null also makes
        // updateStartImage do nothing for that instance, because instanceof is false for null.
        PdmiVideoPlayer player = (PdmiVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        player.mStartButton.setVisibility(GONE);
        player.mStartButton = null;
        return player;
    }

    @Override
    protected void showWifiDialog() {
        // Without an available network, no prompt is shown and playback starts directly.
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic();
            return;
        }
        // The anonymous subclass sets the prompt layout as its content in its initializer, before
        // the buttons below are looked up.
        final razerdp.basepopup.BasePopupWindow popup = new razerdp.basepopup.BasePopupWindow(getContext()) {
            {
                setContentView(createPopupById(R.layout.layout_video_play_prompt));
            }
        };
        // Confirm dismisses the prompt and starts playback; cancel only dismisses it.
        popup.findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                PdmiVideoPlayer.this.startPlayLogic();
            }
        });
        popup.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.showPopupWindow();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once prepared, the controls are hidden and only the thin bottom progress bar remains.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void startPlayLogic() {
        // The surface container is made visible before the base start, so the rendering surface is
        // showing when playback begins.
        getSurface_container().setVisibility(View.VISIBLE);
        super.startPlayLogic();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBarFullscreen, boolean statusBarFullscreen) {
        try {
            // The base class creates a new fullscreen instance. The cover, flags, tags and pay
            // overlay visibility are copied onto it so it matches this view.
            PdmiVideoPlayer player = (PdmiVideoPlayer) super.startWindowFullscreen(context, actionBarFullscreen, statusBarFullscreen);
            player.setCoverImageByType(coverUrl, coverStyle);
            player.isPlayerLocked = isPlayerLocked;
            player.isDetailShown = isDetailShown;
            player.isTouchBlocked = isTouchBlocked;
            player.savedState = savedState;
            player.savedTag = savedTag;
            player.playTag = playTag;
            player.payLayout.setVisibility(payLayout.getVisibility());
            player.setupViews();
            // Live playback hides the progress bar and both time labels on the copy; other
            // playback shows them.
            if (isLive) {
                player.getProgress().setVisibility(View.INVISIBLE);
                player.getCurrent().setVisibility(View.INVISIBLE);
                player.getTotal().setVisibility(View.INVISIBLE);
            } else {
                player.getProgress().setVisibility(View.VISIBLE);
                player.getCurrent().setVisibility(View.VISIBLE);
                player.getTotal().setVisibility(View.VISIBLE);
            }
            return player;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void touchDoubleUp() {
        // A double tap acts as a click on the start button.
        getStartButton().performClick();
    }

    @Override
    public void updateStartImage() {
        // Handles both kinds of start button: an ENPlayView plays its animation only in the
        // playing state, while an ImageView gets a stop, error or normal icon depending on the
        // state.
        if (this.mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) this.mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (this.mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) this.mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.video_play_normal);
            }
        }

    }

    public void setPlayTagByType(SourceType useType, String tag) {
        // The enum constant's name is prefixed to the tag, so a constant named A with tag "12"
        // gives "A12" and equal tags from different source types stay distinct.
        super.setPlayTag(useType.name() + tag);
    }

    /**
     * The three cover setters differ only in the mode passed to ImageLoader2, and each records the
     * URL and style for startWindowFullscreen.
     */
    public void setPlayUrl(String coverUrl, int style) {
        this.coverUrl = coverUrl;
        this.coverStyle = style;
        ImageLoader2.load(2, getContext(), coverImage, coverUrl);
    }

    public void setThumbUrl(String coverUrl, int style) {
        this.coverUrl = coverUrl;
        coverStyle = style;
        ImageLoader2.load(5, getContext(), coverImage, coverUrl);
    }

    @Override
    public void resumePlayback() {
        onVideoResume();
    }

    public void hideFullscreenButton() {
        fullscreenButton.setVisibility(INVISIBLE);
    }

    /**
     * startWindowFullscreen calls this on the new instance, so the fullscreen cover loads with
     * mode 0 whichever setter was used on this view.
     */
    public void setCoverImageByType(String coverUrl, final int style) {
        this.coverUrl = coverUrl;
        coverStyle = style;
        ImageLoader2.load(0, getContext(), coverImage, coverUrl);
    }


    /**
     * 封面图片的加载Options
     */
    private static com.bumptech.glide.request.RequestOptions createCoverOptions(ImageView view) {
        new com.bumptech.glide.request.RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.vc_image_loading_2_1)
                .error(R.drawable.vc_image_loading_2_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(com.bumptech.glide.Priority.HIGH);
        return com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(10));
    }


    private void setupViews() {
        // 暂无需要额外初始化的视图
    }

    @Override
    public void onNetworkStateChanged(int state) {
        // Reacts only when a player exists and the state is buffering, paused, preparing, playing
        // or error; in any other state the change is ignored.
        if (getGSYVideoManager() != null && getGSYVideoManager().getPlayer() != null) {
            if (this.mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START
                    || mCurrentState == CURRENT_STATE_PAUSE
                    || mCurrentState == CURRENT_STATE_PREPAREING
                    || mCurrentState == CURRENT_STATE_PLAYING
                    || mCurrentState == CURRENT_STATE_ERROR) {
                switch (state) {
                    // Each branch does its view and player work through runOnUiThread, which needs
                    // mContext to be an Activity; any other context makes the cast throw
                    // ClassCastException. State 1 shows the error overlay, pauses the underlying
                    // player directly and refreshes the start icon.
                    case 1:
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                netErrorLayout.setVisibility(View.VISIBLE);
                                netStateText.setText("网络错误");
                                getGSYVideoManager().getPlayer().pause();
                                updateStartImage();
                            }
                        });
                        break;
                    // State 2 removes the overlay, restarts the underlying player and refreshes
                    // the start icon.
                    case 2:
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                netErrorLayout.setVisibility(View.GONE);
                                getGSYVideoManager().getPlayer().start();
                                updateStartImage();
                            }
                        });
                        break;
                    // State 3 removes the overlay and goes through showWifiDialog, which prompts
                    // before playing when a network is available.
                    case 3:
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                netErrorLayout.setVisibility(View.GONE);
                                showWifiDialog();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onPauseIfPlaying() {
        // Only a playing video is paused, so calling this while paused or idle has no effect.
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        }
    }

    public void setPaidInfo(boolean paid, VodProgramBean programBean) {
        this.paid = paid;
        this.programBean = programBean;
    }

    /**
     * Set through setReturnNormalListener and called at the end of resolveNormalVideoShow, after
     * fullscreen closes.
     */
    public interface ReturnNormalListener {
        void onReturnNormal();
    }
}
