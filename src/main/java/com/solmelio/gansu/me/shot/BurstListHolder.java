package com.solmelio.gansu.me.shot;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.burst.BurstBean;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.adapter.ShotListAdapter;

/**
 * List row of one of the user's bursts: title, date and review state (1 is pending, any other
 * state handled, as on the detail page).
 */
public class BurstListHolder<T> extends BaseItemHolder<ShotListAdapter, CommonViewHolder, T> {

    public BurstListHolder(ShotListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, T item, int position) {
        // ShotListAdapter view type 0 must hold BurstBean items, or this cast throws.
        BurstBean burst = (BurstBean) item;
        holder.setText(R.id.tv_title, burst.getTitle());
        holder.setText(R.id.tv_time, DateUtils.formatDate(burst.getCreatetime()));
        // Only state 1 counts as pending; every other value, unknown ones too, shows as handled in
        // the second colour.
        boolean pending = burst.getState() == 1;
        holder.setText(R.id.tv_state, pending ? "待处理" : "已处理");
        holder.setTextColor(R.id.tv_state, holder.getContext().getResources()
                .getColor(pending ? R.color.color_E34D4D : R.color.color_52B83A));
    }
}
