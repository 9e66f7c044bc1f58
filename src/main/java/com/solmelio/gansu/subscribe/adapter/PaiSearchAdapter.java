/*
 * Registers one item type, 0, so each search word is drawn by PaiSearchItemHolder in
 * item_pai_search.
 */
package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.holder.PaiSearchItemHolder;

/**
 * Search words as a numbered list.
 */
public class PaiSearchAdapter extends BaseNewsAdapter<String, CommonViewHolder> {

    public PaiSearchAdapter(Context context) {
        super(context);
        addItemType(0, R.layout.item_pai_search, PaiSearchItemHolder.class);
    }
}
