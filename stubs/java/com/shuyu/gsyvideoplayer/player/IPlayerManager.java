package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;
import java.util.Map;

/** Stand-in for GSYVideoPlayer's IPlayerManager: one media player behind the shared manager. */
public interface IPlayerManager {

    /** The platform player, so the manager can listen to it. */
    MediaPlayer getMediaPlayer();

    void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping) throws IOException;

    void showDisplay(Surface surface);

    void start();

    void pause();

    void release();

    boolean isPlaying();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();
}
