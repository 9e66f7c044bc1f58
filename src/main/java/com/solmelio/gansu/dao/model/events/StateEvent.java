package com.solmelio.gansu.dao.model.events;

public class StateEvent {

    public StateEvent() {
    }
}
