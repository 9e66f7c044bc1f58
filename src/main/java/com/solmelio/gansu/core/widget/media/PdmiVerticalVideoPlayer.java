package com.solmelio.gansu.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.listener.VideoProgressListener;

/**
 * 竖屏短视频画面: the page around it draws the play button, the progress bar and the times, so this
 * view keeps its own start button hidden and hands taps (TouchCallBack) and progress
 * (VideoProgressListener) to the page.
 */
public class PdmiVerticalVideoPlayer extends StandardGSYVideoPlayer implements VideoEventListeners.OnStateListener {

    private ImageView coverImage;
    private TouchCallBack touchCallBack;
    private VideoProgressListener progressListener;

    private boolean needPay;
    private boolean paid;
    private String payAmount;
    private int contentType;
    private String contentId;

    public PdmiVerticalVideoPlayer(Context context) {
        super(context);
    }

    public PdmiVerticalVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PdmiVerticalVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_vertical;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // loadCoverImage needs this, so it only works after init has run.
        coverImage = findViewById(R.id.thumbImage);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // The shared player replaces the library default, so this view takes part in onPause,
        // onResume and releaseAll.
        VideoPlayerManager.getInstance().init(getContext().getApplicationContext());
        return VideoPlayerManager.getInstance();
    }

    /**
     * Sends the touches on the picture and on the cover to the TouchCallBack instead of the
     * player's own tap handling. Call it after setTouchCallBack.
     */
    public void refreshViews() {
        // Every touch is consumed, so the player's own tap handling never runs, even with no
        // TouchCallBack set.
        View.OnTouchListener listener = (v, event) -> {
            if (touchCallBack != null) {
                touchCallBack.onTouch(event);
                // onTouchEnd comes once per gesture, on up or cancel.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    touchCallBack.onTouchEnd();
                }
            }
            return true;
        };
        // These container views are created by init, so this needs a constructed player.
        mTextureViewContainer.setOnTouchListener(listener);
        mThumbImageViewLayout.setOnTouchListener(listener);
    }

    public void setTouchCallBack(TouchCallBack touchCallBack) {
        this.touchCallBack = touchCallBack;
    }

    public void setVideoProgressListener(VideoProgressListener listener) {
        progressListener = listener;
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // Forwards after the base class has updated its own bar, with the same values.
        if (progressListener != null) {
            progressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
    }

    /**
     * The controls hide after a while of playing; the page hides its own with them.
     */
    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // onHide runs after the base class has hidden its widgets.
        if (touchCallBack != null) {
            touchCallBack.onHide();
        }
    }

    /**
     * The start button stays hidden: the page shows its own and clicks this one.
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        // Every show or hide request for mStartButton is dropped, so it keeps the visibility the
        // layout gives it.
        if (view != mStartButton) {
            super.setViewShowState(view, visibility);
        }
    }

    public void loadCoverImage(String url, int placeholder) {
        ImageLoader2.load(0, getContext(), coverImage, url, placeholder);
    }

    public void setPayInfo(boolean needPay, boolean paid, String payAmount, int contentType, String contentId) {
        this.needPay = needPay;
        this.paid = paid;
        this.payAmount = payAmount;
        this.contentType = contentType;
        this.contentId = contentId;
    }

    @Override
    public void onPauseIfPlaying() {
        // Only a playing video is paused, so a paused or preparing one is left alone.
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        }
    }

    @Override
    public void resumePlayback() {
        // Resumes without checking the state.
        onVideoResume();
    }

    /**
     * Touches on the picture, for the page to play, pause and show its controls.
     */
    public interface TouchCallBack {

        void onTouch(MotionEvent event);

        default void onTouchEnd() {
        }

        /**
         * The player hid its controls.
         */
        default void onHide() {
        }
    }
}
