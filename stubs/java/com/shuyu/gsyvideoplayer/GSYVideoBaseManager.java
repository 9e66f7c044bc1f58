package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoBaseManager (com.shuyu.gsyvideoplayer), which no registry
 * serves: one player (made by PlayerFactory) shared by the player views; it prepares the player on the
 * main looper and forwards the player's events to the view that owns playback.
 */
public abstract class GSYVideoBaseManager implements GSYVideoViewBridge, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {

    protected Context context;
    protected IPlayerManager playerManager;
    /** IJK options; the MediaPlayer behind the IjkPlayerManager stand-in has none to take them. */
    protected List<VideoOptionModel> optionModelList;
    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;
    private Surface surface;
    private boolean prepared;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop) {
        // The library posts prepare to a background handler thread. Here the player is built and
        // configured on the calling thread, and only the prepare step runs asynchronously, through
        // prepareAsync.
        releaseMediaPlayer();
        playerManager = PlayerFactory.getPlayManager();
        try {
            playerManager.initVideoPlayer(context, url, mapHeadData, loop);
            MediaPlayer player = playerManager.getMediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            player.setOnInfoListener(this);
            player.setOnBufferingUpdateListener(this);
            player.setOnVideoSizeChangedListener(this);
            if (surface != null) {
                playerManager.showDisplay(surface);
            }
            player.prepareAsync();
        } catch (IOException e) {
            onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public IPlayerManager getPlayer() {
        return playerManager;
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (playerManager != null) {
            playerManager.showDisplay(surface);
        }
    }

    @Override
    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
        prepared = false;
    }

    @Override
    public void start() {
        if (prepared) {
            playerManager.start();
        }
    }

    @Override
    public void pause() {
        if (prepared) {
            playerManager.pause();
        }
    }

    @Override
    public void seekTo(long time) {
        if (prepared) {
            playerManager.seekTo(time);
        }
    }

    @Override
    public boolean isPlaying() {
        return prepared && playerManager.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? playerManager.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? playerManager.getDuration() : 0;
    }

    @Override
    public int getCurrentVideoWidth() {
        return prepared ? playerManager.getVideoWidth() : 0;
    }

    @Override
    public int getCurrentVideoHeight() {
        return prepared ? playerManager.getVideoHeight() : 0;
    }

    /**
     * MediaPlayer delivers these callbacks on the looper of the thread that created it, and they
     * go straight to the listener; the library relays its player events to the main thread through
     * a handler.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (listener() != null) {
            listener().onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (listener() != null) {
            listener().onAutoCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (listener() != null) {
            listener().onError(what, extra);
        }
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (listener() != null) {
            listener().onInfo(what, extra);
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (listener() != null) {
            listener().onBufferingUpdate(percent);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (listener() != null) {
            listener().onVideoSizeChanged();
        }
    }
}
