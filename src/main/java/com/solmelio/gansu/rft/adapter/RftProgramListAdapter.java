package com.solmelio.gansu.rft.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.holder.RftProgramListHolder;

/**
 * On-demand items of one programme: video rows for TV (type 1), audio rows for radio (type 2).
 */
public class RftProgramListAdapter extends BaseNewsAdapter<VodProgramBean, CommonViewHolder> {

    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;

    /**
     * Every row takes this single type. It is TV until setRtfType says radio.
     */
    private int viewType = TYPE_VIDEO;
    private boolean fromNewRft;

    public RftProgramListAdapter(Context context) {
        super(context);
        addItemType(TYPE_VIDEO, R.layout.item_rft_vod_video, RftProgramListHolder.class);
        // Both types share one holder class; only the layout differs.
        addItemType(TYPE_AUDIO, R.layout.item_rft_vod_audio, RftProgramListHolder.class);
    }

    @Override
    protected int getLayoutType(VodProgramBean item) {
        return viewType;
    }

    public void setRtfType(int rtfType) {
        // Only 2 means radio. Any other value, including 0, gives video rows.
        viewType = rtfType == 2 ? TYPE_AUDIO : TYPE_VIDEO;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Whether the player is playing now; the selected row then shows the playing label.
     */
    public boolean isPlaying() {
        // Asks the player manager on each call, so the value is current whenever a row binds.
        return VideoPlayerManager.getInstance().isPlaying();
    }

    public void setFromNewRft(boolean fromNewRft) {
        this.fromNewRft = fromNewRft;
    }
}
