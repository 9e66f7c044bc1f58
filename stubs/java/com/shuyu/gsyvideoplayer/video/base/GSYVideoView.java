package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoView (com.shuyu.gsyvideoplayer), which no registry serves: the
 * playback states of one player view. The view inflates getLayoutId(), shows the picture in a
 * TextureView inside R.id.surface_container and drives the shared manager (getGSYVideoManager()).
 */
public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener, TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected int mCurrentState = -1;
    protected int mBackUpPlayingBufferState = -1;
    protected long mCurrentPosition;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLooping;
    protected boolean mReleaseWhenLossAudio = true;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected VideoAllCallBack mVideoAllCallBack;
    protected ViewGroup mTextureViewContainer;
    protected TextureView mTextureView;
    protected Surface mSurface;
    protected AudioManager mAudioManager;

    private final AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            post(() -> {
                if (mReleaseWhenLossAudio) {
                    getGSYVideoManager().releaseMediaPlayer();
                    onCompletion();
                } else {
                    onVideoPause();
                }
            });
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            post(this::onVideoPause);
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public abstract int getLayoutId();

    public abstract GSYVideoViewBridge getGSYVideoManager();

    protected abstract void setStateAndUi(int state);

    protected void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** Keeps the url and title for the first start (startPlayLogic or the start button); nothing is loaded yet. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        // The cacheWithPlay and cachePath arguments are ignored and manager.prepare gets only the
        // url, headers and looping flag, so nothing is cached while playing, unlike
        // GSYVideoPlayer, which plays through its cache when cacheWithPlay is true.
        mOriginUrl = url;
        mUrl = url;
        mTitle = title;
        if (mapHeadData != null) {
            mMapHeadData = new HashMap<>(mapHeadData);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Takes the shared player over from the view that had it and prepares this view's url. */
    protected void prepareVideo() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() != null) {
            manager.listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        manager.setListener(this);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        setKeepScreenOn(true);
        mBackUpPlayingBufferState = -1;
        manager.prepare(mUrl, mMapHeadData, mLooping);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        addTextureView();
    }

    /** A fresh TextureView in the surface container; its surface is handed to the manager once available. */
    protected void addTextureView() {
        mTextureViewContainer.removeAllViews();
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        mTextureViewContainer.addView(mTextureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setDisplay(mSurface);
            onVideoSizeChanged();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setDisplay(null);
        }
        mSurface.release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        onSurfaceUpdated(mSurface);
    }

    /** A new frame was drawn on the surface. */
    public void onSurfaceUpdated(Surface surface) {
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        startAfterPrepared();
    }

    public void startAfterPrepared() {
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        setKeepScreenOn(false);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mTextureViewContainer.removeAllViews();
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        setKeepScreenOn(false);
    }

    @Override
    public void onError(int what, int extra) {
        // -38 / 38: a call the MediaPlayer could not take in its current state; playback goes on
        if (what != 38 && what != -38) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            }
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mBackUpPlayingBufferState = mCurrentState;
            if (mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1 && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setStateAndUi(mBackUpPlayingBufferState);
            }
            mBackUpPlayingBufferState = -1;
        }
    }

    /** Fits the picture into the container with the video's aspect ratio. */
    @Override
    public void onVideoSizeChanged() {
        int videoWidth = getGSYVideoManager().getCurrentVideoWidth();
        int videoHeight = getGSYVideoManager().getCurrentVideoHeight();
        int width = mTextureViewContainer.getWidth();
        int height = mTextureViewContainer.getHeight();
        if (mTextureView == null || videoWidth == 0 || videoHeight == 0 || width == 0 || height == 0) {
            return;
        }
        ViewGroup.LayoutParams params = mTextureView.getLayoutParams();
        if ((long) videoWidth * height > (long) width * videoHeight) {
            params.width = width;
            params.height = (int) ((long) width * videoHeight / videoWidth);
        } else {
            params.width = (int) ((long) height * videoWidth / videoHeight);
            params.height = height;
        }
        mTextureView.setLayoutParams(params);
    }

    @Override
    public void onVideoPause() {
        if (getGSYVideoManager().isPlaying()) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
        }
    }

    @Override
    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            mCurrentPosition = 0;
        }
    }

    /** The playing position in ms; while it is not playing or paused, the one kept at the last pause. */
    public long getCurrentPositionWhenPlaying() {
        long position = 0;
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            position = getGSYVideoManager().getCurrentPosition();
        }
        return position == 0 && mCurrentPosition > 0 ? mCurrentPosition : position;
    }

    public long getDuration() {
        return getGSYVideoManager().getDuration();
    }

    public void seekTo(long position) {
        if (position > 0) {
            getGSYVideoManager().seekTo(position);
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Whether this view is the full-screen copy. */
    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** Whether a video is under way here: preparing, playing, buffering or paused. */
    public boolean isInPlayingState() {
        return mCurrentState > CURRENT_STATE_NORMAL && mCurrentState < CURRENT_STATE_AUTO_COMPLETE;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    /** On losing audio focus: release the player (true, the default) or only pause (false). */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }
}
