/*
 * Extends the big-picture live report row with a second image: the parent's binding runs first,
 * then the second small picture goes into iv_pic2.
 */
package com.solmelio.gansu.news.holder;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.live.LiveReportBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.LiveReportAdapter;

/**
 * A live report with two pictures side by side.
 */
public class LiveTwoPicHolder extends LiveBigPicHolder {

    public LiveTwoPicHolder(LiveReportAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, LiveReportBean data, int position) {
        // Calling super first keeps whatever LiveBigPicHolder binds; dropping it would leave only
        // the second picture bound.
        super.bindData(holder, data, position);
        holder.setImage(R.id.iv_pic2, data.getReportImg2_s());
    }
}
