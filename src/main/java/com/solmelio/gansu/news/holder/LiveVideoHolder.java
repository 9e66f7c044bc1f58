package com.solmelio.gansu.news.holder;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.live.LiveReportBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.LiveReportAdapter;

/**
 * A live report with a video: its cover; a tap opens the video.
 */
public class LiveVideoHolder extends LiveNoPicHolder {

    public LiveVideoHolder(LiveReportAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, LiveReportBean data, int position) {
        // Keeps the parent's tap, which opens the report. This holder only adds the video cover,
        // so its layout must contain iv_video_cover.
        super.bindData(holder, data, position);
        holder.setImage(R.id.iv_video_cover, data.getVideoCover_s());
    }
}
