/*
 * Binds one LabelBean of the label list adapter by writing its label text into tv_label.
 */
package com.solmelio.gansu.news.holder;

import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.main.LabelBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.LabelListAdapter;

/**
 * One label of the block-news dialog.
 */
public class ShieldLabelItemHolder extends BaseItemHolder<LabelListAdapter, CommonViewHolder, LabelBean> {

    public ShieldLabelItemHolder(LabelListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, LabelBean data, int position) {
        // No click listener is set here, so taps on the row are handled, if at all, outside this
        // holder.
        holder.setText(R.id.tv_label, data.getLabel());
    }
}
