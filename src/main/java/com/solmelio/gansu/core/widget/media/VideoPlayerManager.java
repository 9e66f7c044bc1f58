package com.solmelio.gansu.core.widget.media;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * What the screens do with the shared player (PdmiMediaManager) in their own life cycle: back key,
 * pause, resume and release.
 */
public class VideoPlayerManager {

    private VideoPlayerManager() {
    }

    public static PdmiMediaManager getInstance() {
        return PdmiMediaManager.getInstance();
    }

    /**
     * Back key: leaves fullscreen and returns true if a player was fullscreen.
     */
    public static boolean handleBackPressed(Context context) {
        return PdmiMediaManager.handleBackPressed(context);
    }

    public static boolean isPlayingFullScreen(Context context) {
        // True only while a fullscreen player is in the activity behind this context.
        return PdmiMediaManager.findFullscreen(context) != null;
    }

    /**
     * Pauses the player that plays now, if it is playing.
     */
    public static void onPause() {
        GSYMediaPlayerListener listener = getInstance().listener();
        // Only players that implement OnStateListener are paused; others keep playing.
        if (listener instanceof VideoEventListeners.OnStateListener) {
            ((VideoEventListeners.OnStateListener) listener).onPauseIfPlaying();
        }
    }

    /**
     * Resumes the player that was paused.
     */
    public static void onResume() {
        GSYMediaPlayerListener listener = getInstance().listener();
        if (listener instanceof VideoEventListeners.OnStateListener) {
            ((VideoEventListeners.OnStateListener) listener).resumePlayback();
        }
    }

    /**
     * Stops playback and frees the player.
     */
    public static void releaseAllVideos() {
        PdmiMediaManager.releaseAllVideos();
    }

    /**
     * Stops every video and the audio list, and takes the audio bar off the screen.
     */
    public static void releaseAll() {
        PdmiListAudioPlayer audioPlayer = getInstance().getAudioPlayer();
        if (audioPlayer != null) {
            // Audio bar first: its release frees the player only if the bar owns it.
            // releaseAllVideos then stops any video that is left.
            audioPlayer.release();
        }
        releaseAllVideos();
    }
}
