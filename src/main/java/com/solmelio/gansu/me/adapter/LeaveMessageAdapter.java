package com.solmelio.gansu.me.adapter;

import android.content.Context;

import com.solmelio.gansu.dao.model.response.subscribe.LeaveMessageBean;

/**
 * Rows of my private messages: the message and when it was sent.
 */
public class LeaveMessageAdapter extends TextListAdapter<LeaveMessageBean> {

    public LeaveMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getTitle(LeaveMessageBean item) {
        // The message text is the title and the send time is the second line.
        return item.getContent();
    }

    @Override
    protected CharSequence getSubtitle(LeaveMessageBean item) {
        return item.getCreateTime();
    }
}
