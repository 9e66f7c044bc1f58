/*
 * Single-type adapter: every RTFLiveBean maps to TYPE_ITEM, which is registered with the
 * item_rft_live layout and RftLiveHolder; the holder does the binding.
 */
package com.solmelio.gansu.rft.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.holder.RftLiveHolder;

/**
 * Live channels of the radio/TV page, one card per channel.
 */
public class LiveListAdapter extends BaseNewsAdapter<RTFLiveBean, CommonViewHolder> {

    public static final int TYPE_ITEM = 1;

    public LiveListAdapter(Context context) {
        super(context);
        addItemType(TYPE_ITEM, R.layout.item_rft_live, RftLiveHolder.class);
    }

    /**
     * The item is not inspected, so every channel gets the same card layout.
     */
    @Override
    protected int getLayoutType(RTFLiveBean item) {
        return TYPE_ITEM;
    }
}
