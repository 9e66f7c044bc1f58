package com.solmelio.gansu.dao.model.events;

public class PaiCollectEvent {

    public PaiCollectEvent() {
    }
}
