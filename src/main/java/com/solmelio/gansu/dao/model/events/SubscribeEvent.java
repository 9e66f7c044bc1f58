package com.solmelio.gansu.dao.model.events;

public class SubscribeEvent {

    public SubscribeEvent() {
    }
}
