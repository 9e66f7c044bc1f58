/*
 * Binds one politics entry row: the title, the creation time in short form, and a small oval
 * marker tinted with the politics colour from the app style config.
 */
package com.solmelio.module_politics.holder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.config.PoliticFont;
import com.solmelio.gansu.dao.model.response.politics.PoliticContentBean;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.adapter.PoliticContentAdapter;

/**
 * @Describe 问政
 */
public class PoliticContentVH extends BaseItemHolder<PoliticContentAdapter, CommonViewHolder, PoliticContentBean> {
    /**
     * Read once when the holder is built, so a config change made afterwards is not seen by this
     * holder.
     */
    PoliticFont politic = AppConfig.getInstance().getConfig().getStyle().getPolitic();

    public PoliticContentVH(PoliticContentAdapter adapter) {
        super(adapter);
    }

    /**
     * The marker's background must be a GradientDrawable or the cast throws, and Color.parseColor
     * throws IllegalArgumentException if the configured colour string cannot be parsed.
     */
    @Override
    public void bindData(CommonViewHolder commonViewHolder, PoliticContentBean data, int position) {
        commonViewHolder.setText(R.id.tv_title, data.getTitle());
        commonViewHolder.setText(R.id.tv_time, DateUtils.formatShortTime(data.getCreatetime()));

        ((GradientDrawable) commonViewHolder.getView(R.id.view_left_shape_oval).getBackground()).setColor(Color.parseColor(politic.getFloatActionBar()));
    }
}
