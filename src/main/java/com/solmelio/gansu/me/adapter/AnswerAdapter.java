package com.solmelio.gansu.me.adapter;

import android.content.Context;

import com.solmelio.gansu.dao.model.response.subscribe.AnswerBean;

/**
 * Rows of my answers: the question and when it was answered.
 */
public class AnswerAdapter extends TextListAdapter<AnswerBean> {

    /**
     * The list layout and binding come from TextListAdapter; this adapter only names the two
     * texts.
     */
    public AnswerAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getTitle(AnswerBean item) {
        return item.getTitle();
    }

    @Override
    protected CharSequence getSubtitle(AnswerBean item) {
        // The answer time is the second line, and TextListAdapter hides that line when the time is
        // null or empty.
        return item.getCreateTime();
    }
}
