package com.solmelio.gansu.dao.model.events;

public class PaiDeleteEvent {

    public PaiDeleteEvent() {
    }
}
