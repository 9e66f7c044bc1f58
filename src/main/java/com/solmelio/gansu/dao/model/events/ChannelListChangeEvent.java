/*
 * Event carrying a channel list and one selected channel, plus an isChangeChannel flag that
 * receivers read directly as a field, since it has no getter.
 */
package com.solmelio.gansu.dao.model.events;

import com.solmelio.gansu.dao.model.response.ChannelBean;

import java.util.List;

public class ChannelListChangeEvent {
    /**
     * Public and mutable, unlike the other two fields.
     */
    public boolean isChangeChannel;
    private List<ChannelBean> channelList;
    private ChannelBean selectChannel;

    public ChannelListChangeEvent(boolean isChangeChannel, List<ChannelBean> channelList, ChannelBean selectChannel) {
        this.isChangeChannel = isChangeChannel;
        this.channelList = channelList;
        this.selectChannel = selectChannel;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }

    public ChannelBean getSelectChannel() {
        return selectChannel;
    }
}
