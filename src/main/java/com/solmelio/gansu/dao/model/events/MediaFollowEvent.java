package com.solmelio.gansu.dao.model.events;

public class MediaFollowEvent {

    public MediaFollowEvent() {
    }
}
