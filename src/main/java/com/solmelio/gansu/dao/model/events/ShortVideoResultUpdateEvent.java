package com.solmelio.gansu.dao.model.events;

public class ShortVideoResultUpdateEvent {

    public ShortVideoResultUpdateEvent() {
    }
}
