/*
 * Single-type adapter: each RftActivityListResult maps to TYPE_ITEM, which is registered with the
 * item_rft_activity layout and RftActivityHolder, so the holder alone decides what a row shows and
 * does.
 */
package com.solmelio.gansu.rft.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.rtf.RftActivityListResult;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.holder.RftActivityHolder;

/**
 * Activities (vote, sign-up, questionnaire) of a channel, one name per row.
 */
public class RftActivityAdapter extends BaseNewsAdapter<RftActivityListResult, CommonViewHolder> {

    public static final int TYPE_ITEM = 1;

    public RftActivityAdapter(Context context) {
        super(context);
        addItemType(TYPE_ITEM, R.layout.item_rft_activity, RftActivityHolder.class);
    }

    /**
     * The item is never inspected, so every kind of activity shares one layout.
     */
    @Override
    protected int getLayoutType(RftActivityListResult item) {
        return TYPE_ITEM;
    }
}
