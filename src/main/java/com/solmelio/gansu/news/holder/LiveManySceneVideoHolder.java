/*
 * Binds one LiveReportBean row of the multi-scene adapter: the small video cover goes into the
 * cover image view, and a tap anywhere on the row hands the same bean to
 * NavigationUtils.openLiveReport.
 */
package com.solmelio.gansu.news.holder;

import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.response.live.LiveReportBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.LiveManySceneAdapter;

/**
 * One scene of a multi-scene live event: the video cover; a tap opens the video.
 */
public class LiveManySceneVideoHolder extends BaseItemHolder<LiveManySceneAdapter, CommonViewHolder, LiveReportBean> {

    public LiveManySceneVideoHolder(LiveManySceneAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, LiveReportBean data, int position) {
        holder.setImage(R.id.iv_video_cover, data.getVideoCover_s());
        // The listener captures this call's data, so rebinding a recycled row replaces the
        // previous listener and its target bean.
        holder.itemView.setOnClickListener(v -> NavigationUtils.openLiveReport(data));
    }
}
