package com.solmelio.gansu.core.widget.media;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音播报: plays the news of a list one after another in audio mode, from the row that was tapped.
 * It keeps the list and the index of the item playing; PdmiMediaManager.play shows it.
 */
public class PdmiListAudioPlayer extends PdmiVideoPlayer {

    private final List<NewsItemBean> playList = new ArrayList<>();
    private int playIndex;

    public PdmiListAudioPlayer(Context context) {
        super(context);
        setAudio(true);
    }

    public void play(List<NewsItemBean> list, int position) {
        playList.clear();
        // Copies the items, so later changes to the caller's list do not change what plays.
        playList.addAll(list);
        // One before the start because playNext increments first. The tapped row plays if it has
        // an address, else the next one that does.
        playIndex = position - 1;
        playNext();
    }

    /**
     * Plays the next item that has an address. After the last one the bar stays on it.
     */
    private void playNext() {
        // Items with an empty url are skipped. If none remain, nothing starts and playIndex ends
        // at the list size.
        while (++playIndex < playList.size()) {
            NewsItemBean item = playList.get(playIndex);
            if (!TextUtils.isEmpty(item.getUrl())) {
                setUpLazy(item.getUrl(), true, null, null, item.getTitle());
                setTitle(item.getTitle());
                setPlayerImage(item.getMCoverImg_s());
                startPlayLogic();
                return;
            }
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Each natural end starts the next item.
        playNext();
    }

    /**
     * Stops the list and takes the bar off the screen.
     */
    public void release() {
        // Frees the shared player only if this bar owns it, so a video another view is playing
        // keeps going.
        if (getGSYVideoManager().listener() == this) {
            PdmiMediaManager.releaseAllVideos();
        }
        playList.clear();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // The manager drops its reference only if this is still its current bar.
        PdmiMediaManager.getInstance().clearAudioPlayer(this);
    }
}
