/*
 * Registers one row type, so every share option is inflated from item_share and bound by
 * ShareHolder, while the base adapter keeps the list.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.ShareHolder;
import com.solmelio.gansu.core.utils.ShareHelper;

/**
 * The grid of the share board: one icon-and-label cell per share option.
 */
public class ShareAdapter extends BaseNewsAdapter<ShareHelper.ShareItem, CommonViewHolder> {
    private static final int TYPE_SHARE = 1;

    public ShareAdapter(Context context) {
        super(context);
        addItemType(TYPE_SHARE, R.layout.item_share, ShareHolder.class);
    }

    @Override
    protected int getItemType(ShareHelper.ShareItem item) {
        // Every item maps to the single registered type, so no field of a share item changes the
        // row layout.
        return TYPE_SHARE;
    }
}
