package com.solmelio.gansu.news.listener;

import com.solmelio.gansu.dao.model.response.ChannelBean;

import java.util.ArrayList;

/**
 * The channel selection was changed: the chosen, the left-out and the always-chosen channels.
 */
public interface ChannelChangeListener {

    /**
     * All three lists arrive in one call, so the receiver sees the complete new selection at once.
     */
    void onChannelsChanged(ArrayList<ChannelBean> selected, ArrayList<ChannelBean> unselected,
                           ArrayList<ChannelBean> alwaysSelected);
}
