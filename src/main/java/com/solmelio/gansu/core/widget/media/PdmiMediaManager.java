package com.solmelio.gansu.core.widget.media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * The one media player that every player view of the app shares, so only one video or audio plays
 * at a time. It also keeps the audio list player that reads news lists aloud.
 */
public class PdmiMediaManager extends GSYVideoBaseManager {

    private static final int AUDIO_BAR_HEIGHT_DP = 100;

    private static PdmiMediaManager instance;

    private PdmiListAudioPlayer audioPlayer;

    public static synchronized PdmiMediaManager getInstance() {
        if (instance == null) {
            instance = new PdmiMediaManager();
        }
        return instance;
    }

    public void setOptions(List<VideoOptionModel> options) {
        setOptionModelList(options);
    }

    /**
     * Plays the list from position in an audio bar at the bottom of the activity; the bar is made
     * again when the list is played from another activity.
     */
    public void play(BaseActivity<?> activity, List<NewsItemBean> list, int position) {
        // A bar on another activity is released, and a new one is added to this activity's content
        // view.
        if (audioPlayer == null || audioPlayer.getContext() != activity) {
            if (audioPlayer != null) {
                audioPlayer.release();
            }
            audioPlayer = new PdmiListAudioPlayer(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            // 100dp in pixels, e.g. 300 at density 3.
            int height = (int) (AUDIO_BAR_HEIGHT_DP * activity.getResources().getDisplayMetrics().density);
            // Added last to the content view, so it lies over the page at the bottom.
            content.addView(audioPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        }
        audioPlayer.play(list, position);
    }

    public PdmiListAudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    /**
     * Drops the audio bar (PdmiListAudioPlayer.release calls it).
     */
    void clearAudioPlayer(PdmiListAudioPlayer player) {
        // Clears only for the current bar, so releasing an older bar never drops a newer one.
        if (audioPlayer == player) {
            audioPlayer = null;
        }
    }

    /**
     * Back key: leaves fullscreen if a player is fullscreen in this activity, and then returns true.
     */
    public static boolean handleBackPressed(Context context) {
        View full = findFullscreen(context);
        if (full == null) {
            return false;
        }
        ((GSYBaseVideoPlayer) full).onBackFullscreen();
        return true;
    }

    static View findFullscreen(Context context) {
        // Unwraps ContextWrapper layers until an Activity is reached; any other context gives
        // null.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A fullscreen player carries the id custom_full_id in the activity's view tree.
        return context instanceof Activity ? ((Activity) context).findViewById(R.id.custom_full_id) : null;
    }

    /**
     * Stops playback: the view that played goes back to its normal state and the player is freed.
     */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener listener = getInstance().listener();
        if (listener != null) {
            // onCompletion lets the playing view reset itself before the listeners are cleared and
            // the player is freed.
            listener.onCompletion();
        }
        getInstance().setListener(null);
        getInstance().setLastListener(null);
        getInstance().releaseMediaPlayer();
    }

    /**
     * Whether the video with this play tag is the one playing in the small window.
     */
    public static boolean isSmallFlow(String playTag) {
        GSYMediaPlayerListener listener = getInstance().listener();
        // The small window player has id custom_small_id. Null tags match each other under
        // TextUtils.equals.
        return listener instanceof GSYBaseVideoPlayer
                && ((GSYBaseVideoPlayer) listener).getId() == R.id.custom_small_id
                && TextUtils.equals(playTag, ((GSYBaseVideoPlayer) listener).getPlayTag());
    }
}
