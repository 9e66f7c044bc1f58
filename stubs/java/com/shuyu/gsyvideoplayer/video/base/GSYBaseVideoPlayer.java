package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.R;

/**
 * Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer: the fullscreen and small-window copies of a player.
 * A copy is a new view of the same class (constructor (Context, Boolean) / (Context)) laid over the
 * activity's content (ids R.id.custom_full_id / custom_small_id); it takes over the shared manager and
 * the normal view becomes its lastListener. onBackFullscreen() on either view brings playback back.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {

    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation = true;
    private int orientationBefore = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public int getFullId() {
        return R.id.custom_full_id;
    }

    public int getSmallId() {
        return R.id.custom_small_id;
    }

    /** Fullscreen keeps a portrait video upright (true) instead of turning the screen to landscape. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /** The library animates the change to fullscreen; this stand-in switches at once. */
    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    protected static Activity scanForActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Lays a fullscreen copy over the activity; statusBar true hides the status bar meanwhile. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar flag is ignored here, while the library hides the support action bar when
        // it is true.
        Activity activity = scanForActivity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        removeCopy(content, getFullId());
        GSYBaseVideoPlayer full = newCopy(context, true);
        full.setId(getFullId());
        full.setBackgroundColor(Color.BLACK);
        content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        int videoWidth = getGSYVideoManager().getCurrentVideoWidth();
        int videoHeight = getGSYVideoManager().getCurrentVideoHeight();
        if (!mAutoFullWithSize || videoWidth >= videoHeight) {
            orientationBefore = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        View.OnClickListener back = v -> onBackFullscreen();
        if (full.mFullscreenButton != null) {
            full.mFullscreenButton.setOnClickListener(back);
        }
        if (full.mBackButton != null) {
            full.mBackButton.setVisibility(VISIBLE);
            full.mBackButton.setOnClickListener(back);
        }
        takeOver(full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /** Shows a copy of size.x by size.y pixels at the bottom end of the activity. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // Both flags are ignored and the copy is pinned to the bottom end, unlike the library,
        // which places it by margins from the screen size, less the action bar and status bar
        // heights when those flags are true, and lets the user drag it.
        ViewGroup content = scanForActivity(mContext).findViewById(android.R.id.content);
        removeCopy(content, getSmallId());
        GSYBaseVideoPlayer small = newCopy(mContext, false);
        small.setId(getSmallId());
        content.addView(small, new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        takeOver(small);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, small);
        }
        return small;
    }

    /** Leaves fullscreen: the copy hands playback back to the normal view. */
    @Override
    public void onBackFullscreen() {
        if (mIfCurrentIsFullscreen) {
            if (getGSYVideoManager().lastListener() != null) {
                getGSYVideoManager().lastListener().onBackFullscreen();
            }
            return;
        }
        Activity activity = scanForActivity(mContext);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content.findViewById(getFullId());
        if (full == null) {
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(orientationBefore);
        resolveNormalVideoShow(full, content, (GSYVideoPlayer) full);
    }

    /** Removes the copy oldF from vp and takes its state and playback back. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() == vp) {
            vp.removeView(oldF);
        }
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setLastListener(null);
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR) {
            addTextureView();
        }
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    private void takeOver(GSYBaseVideoPlayer copy) {
        cloneParams(this, copy);
        boolean current = isCurrentMediaListener();
        getGSYVideoManager().setLastListener(this);
        if (current) {
            mTextureViewContainer.removeAllViews();
            getGSYVideoManager().setListener(copy);
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR) {
                copy.addTextureView();
            }
        }
        copy.setStateAndUi(mCurrentState);
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mMapHeadData = from.mMapHeadData;
        to.mLooping = from.mLooping;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mCurrentState = from.mCurrentState;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mReleaseWhenLossAudio = from.mReleaseWhenLossAudio;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mIsTouchWiget = from.mIsTouchWiget;
        if (from.mTitleTextView != null && to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitleTextView.getText());
        }
    }

    private GSYBaseVideoPlayer newCopy(Context context, boolean full) {
        try {
            return full ? getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true)
                    : getClass().getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void removeCopy(ViewGroup content, int id) {
        View old = content.findViewById(id);
        if (old != null) {
            content.removeView(old);
        }
    }
}
