/*
 * Single-type adapter: each ProgramBean maps to TYPE_ITEM, which the constructor registers with
 * the item_rft_program layout and RftChoiceChannelHolder, leaving the binding to that holder.
 */
package com.solmelio.gansu.rft.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.holder.RftChoiceChannelHolder;

/**
 * Programme cards (cover and name) of the on-demand, "more" and search lists.
 */
public class ProgramListAdapter extends BaseNewsAdapter<ProgramBean, CommonViewHolder> {

    public static final int TYPE_ITEM = 1;

    public ProgramListAdapter(Context context) {
        super(context);
        // The same layout is registered by RftVodListAdapter, which binds it with a different
        // holder.
        addItemType(TYPE_ITEM, R.layout.item_rft_program, RftChoiceChannelHolder.class);
    }

    @Override
    protected int getLayoutType(ProgramBean item) {
        return TYPE_ITEM;
    }
}
