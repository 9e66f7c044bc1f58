package com.solmelio.gansu.dao.model.events;

public class DetailVerticalPlayStateEvent {

    public DetailVerticalPlayStateEvent() {
    }
}
