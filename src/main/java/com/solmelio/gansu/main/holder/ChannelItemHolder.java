/*
 * Binds one channel row for ChannelAdapter: bindData writes the channel's name into the tv_name
 * text view and sets nothing else, so the row shows only that name.
 */
package com.solmelio.gansu.main.holder;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.adapter.ChannelAdapter;

public class ChannelItemHolder extends BaseItemHolder<ChannelAdapter, CommonViewHolder, ChannelBean> {
    public ChannelItemHolder(ChannelAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, ChannelBean bean, final int position) {
        holder.setText(R.id.tv_name, bean.getName());
    }
}
