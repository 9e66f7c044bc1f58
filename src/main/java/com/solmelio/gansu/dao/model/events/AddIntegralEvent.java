package com.solmelio.gansu.dao.model.events;

public class AddIntegralEvent {

    public AddIntegralEvent() {
    }
}
