/*
 * Shows ChannelBean items through BaseNewsAdapter with a single row type, each row built from
 * news_item_channel and bound by ChannelItemHolder.
 */
package com.solmelio.gansu.main.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.holder.ChannelItemHolder;

public class ChannelAdapter extends BaseNewsAdapter<ChannelBean, CommonViewHolder> {
    public static final int TYPE_CHANNEL = 0;

    @Override
    protected String getItemTitle(ChannelBean channelBean) {
        return null;
    }

    @Override
    protected int getItemType(ChannelBean channelBean) {
        // Always TYPE_CHANNEL, which must match the type registered with addItemType.
        return TYPE_CHANNEL;
    }

    public ChannelAdapter(Context context) {
        super(context);
        // Registering here maps TYPE_CHANNEL to its layout and holder class before any row is
        // created.
        addItemType(TYPE_CHANNEL, R.layout.news_item_channel, ChannelItemHolder.class);
    }
}
