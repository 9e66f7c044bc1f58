package com.solmelio.gansu.core.widget.media;

/**
 * Listeners of the app's players.
 */
public class VideoEventListeners {

    /**
     * A player that the screens pause and resume through VideoPlayerManager.onPause/onResume.
     */
    public interface OnStateListener {

        /**
         * Called on whatever the shared player plays now, so it must leave a player that is not
         * playing alone.
         */
        void onPauseIfPlaying();

        void resumePlayback();
    }
}
