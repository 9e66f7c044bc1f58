/*
 * Single-type adapter mapping each ProgramBean to TYPE_ITEM, which is registered with the
 * item_rft_program layout and RftVodListHolder.
 */
package com.solmelio.gansu.rft.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.holder.RftVodListHolder;

/**
 * Programme cards of a live channel's on-demand tab.
 */
public class RftVodListAdapter extends BaseNewsAdapter<ProgramBean, CommonViewHolder> {

    public static final int TYPE_ITEM = 1;

    public RftVodListAdapter(Context context) {
        super(context);
        // The row layout is the same one ProgramListAdapter uses; the two lists differ only in the
        // holder that binds it.
        addItemType(TYPE_ITEM, R.layout.item_rft_program, RftVodListHolder.class);
    }

    @Override
    protected int getLayoutType(ProgramBean item) {
        return TYPE_ITEM;
    }
}
