package com.solmelio.gansu.dao.model.events;

public class ChannelListChangeEvent {

    public ChannelListChangeEvent() {
    }
}
