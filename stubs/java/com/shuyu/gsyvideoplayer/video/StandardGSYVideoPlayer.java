package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry
 * serves: which controls each state shows, on the layout R.layout.gsy_video_layout_standard.
 * Subclasses give the shared manager (getGSYVideoManager()).
 */
public abstract class StandardGSYVideoPlayer extends GSYVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gsy_video_layout_standard;
    }

    /** Controls, start button, cover, bottom progress line. */
    private void show(int controls, int start, int thumb, int bottomProgress) {
        setViewShowState(mTopContainer, controls);
        setViewShowState(mBottomContainer, controls);
        setViewShowState(mStartButton, start);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottomProgress);
    }

    @Override
    protected void changeUiToNormal() {
        show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    /**
     * Preparing and buffering show no loading spinner here, unlike the library's
     * StandardGSYVideoPlayer, which shows its loading view in both states.
     */
    @Override
    protected void changeUiToPreparingShow() {
        show(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        show(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        show(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        show(VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToError() {
        show(INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void hideAllWidget() {
        show(INVISIBLE, INVISIBLE, mThumbImageViewLayout == null ? INVISIBLE : mThumbImageViewLayout.getVisibility(), VISIBLE);
    }

    @Override
    protected void updateStartImage() {
        // Platform play and pause icons; the library uses its own drawables and a separate icon
        // for the error state.
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /** Plays without asking; subclasses that want a prompt override this. */
    @Override
    protected void showWifiDialog() {
        startPlayLogic();
    }
}
