package com.solmelio.gansu.me.adapter;

import android.content.Context;

import com.solmelio.gansu.dao.model.others.ReadHistoryBean;

/**
 * Rows of the reading history: the titles of the items read.
 */
public class HistoryAdapter extends TextListAdapter<ReadHistoryBean> {

    /**
     * There is no subtitle, so every row is the title alone.
     */
    public HistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getTitle(ReadHistoryBean item) {
        return item.getTitle();
    }
}
