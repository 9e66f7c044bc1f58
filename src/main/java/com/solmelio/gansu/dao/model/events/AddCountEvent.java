package com.solmelio.gansu.dao.model.events;

public class AddCountEvent {

    public AddCountEvent() {
    }
}
