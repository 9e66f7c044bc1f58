/*
 * Shows search history keywords as plain strings through BaseNewsAdapter, each row built from
 * serach_history_item and bound by SearchItemHolder.
 */
package com.solmelio.gansu.main.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.holder.SearchItemHolder;

public class SearchHistoryAdapter extends BaseNewsAdapter<String, CommonViewHolder> {
    public static final int TYPE_HISTORY = 0;

    @Override
    protected String getItemTitle(String keyword) {
        return null;
    }

    @Override
    protected int getItemType(String keyword) {
        // Always TYPE_HISTORY, which must match the type registered with addItemType.
        return TYPE_HISTORY;
    }

    public SearchHistoryAdapter(Context context) {
        super(context);
        // Registering here maps TYPE_HISTORY to its layout and holder before any row is created.
        addItemType(TYPE_HISTORY, R.layout.serach_history_item, SearchItemHolder.class);
    }
}
