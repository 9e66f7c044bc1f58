/*
 * Extends the two-picture binding of LiveTwoPicHolder with the third and fourth images.
 */
package com.solmelio.gansu.news.holder;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.live.LiveReportBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.LiveReportAdapter;

/**
 * A live report with four pictures in a grid.
 */
public class LiveFourPicHolder extends LiveTwoPicHolder {

    public LiveFourPicHolder(LiveReportAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, LiveReportBean data, int position) {
        // The parent's binding fills its fields first; this adds only iv_pic3 and iv_pic4.
        super.bindData(holder, data, position);
        holder.setImage(R.id.iv_pic3, data.getReportImg3_s());
        holder.setImage(R.id.iv_pic4, data.getReportImg4_s());
    }
}
