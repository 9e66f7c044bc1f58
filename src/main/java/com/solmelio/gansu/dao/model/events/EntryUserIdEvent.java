package com.solmelio.gansu.dao.model.events;

public class EntryUserIdEvent {

    public EntryUserIdEvent() {
    }
}
