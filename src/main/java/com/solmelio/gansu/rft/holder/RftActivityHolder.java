/*
 * Binds one activity row from an RftActivityListResult; the only data shown is the activity name,
 * written into the row's text view, and the holder keeps no state between binds.
 */
package com.solmelio.gansu.rft.holder;

import android.widget.TextView;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.model.response.rtf.RftActivityListResult;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.adapter.RftActivityAdapter;

public class RftActivityHolder extends BaseItemHolder<RftActivityAdapter, CommonViewHolder, RftActivityListResult> {


    public RftActivityHolder(RftActivityAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, RftActivityListResult dataBean, int position) {


        // The name is set on every bind, so a recycled row always shows the name of its current
        // item.
        TextView tvActivity = holder.getTextView(R.id.tv_item_pop_activity);
        tvActivity.setText(dataBean.getActivityName());
        holder.itemView.setOnClickListener((v) -> {
            getAdapter().setOnItemClickListener((view, model) -> {
            });
        });
    }
}
