package com.solmelio.gansu.news.holder;

import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.response.live.LiveReportBean;
import com.solmelio.gansu.news.adapter.LiveReportAdapter;

/**
 * A text report of a live event; a tap opens what the report carries (pictures or video).
 */
public class LiveNoPicHolder extends BaseItemHolder<LiveReportAdapter, CommonViewHolder, LiveReportBean> {

    public LiveNoPicHolder(LiveReportAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, LiveReportBean data, int position) {
        // Set on every bind so a reused row opens the report it shows now, not the one it was
        // first bound to.
        holder.itemView.setOnClickListener(v -> NavigationUtils.openLiveReport(data));
    }
}
