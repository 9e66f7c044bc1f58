package com.solmelio.gansu.me.adapter;

import android.content.Context;

import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;

/**
 * Rows of the points history: what the points were for and how many.
 */
public class IntegralAdapter extends TextListAdapter<IntegralDetailBaseResponse> {

    public IntegralAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getTitle(IntegralDetailBaseResponse item) {
        // The title is what the points were for; the subtitle is the amount.
        return item.getTitle();
    }

    @Override
    protected CharSequence getSubtitle(IntegralDetailBaseResponse item) {
        return item.getIntegral();
    }
}
