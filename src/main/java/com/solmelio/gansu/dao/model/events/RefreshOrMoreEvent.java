package com.solmelio.gansu.dao.model.events;

public class RefreshOrMoreEvent {

    public RefreshOrMoreEvent() {
    }
}
