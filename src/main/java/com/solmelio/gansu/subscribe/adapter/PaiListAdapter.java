package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;

/**
 * The pai found by a search within a media's pai list.
 */
public class PaiListAdapter extends PaiAdapter {

    /**
     * Rows, page type and keyword all behave exactly as in PaiAdapter.
     */
    public PaiListAdapter(Context context) {
        super(context);
    }
}
