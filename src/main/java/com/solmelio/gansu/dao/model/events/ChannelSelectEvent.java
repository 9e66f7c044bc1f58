package com.solmelio.gansu.dao.model.events;

public class ChannelSelectEvent {

    public ChannelSelectEvent() {
    }
}
